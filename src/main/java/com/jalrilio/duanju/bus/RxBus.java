/*
 * Event bus: posted objects go through one serialized PublishSubject, and toObservable filters it
 * by type, so subscribers get only later events. Sticky support keeps the last event per exact
 * runtime class; postSticky stores then posts, and toObservableSticky adds a one-time replay of
 * the stored event to the live stream. getInstance lazily builds the shared bus; reset drops it.
 */
package com.jalrilio.duanju.bus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {

    /**
     * Serialized so posts from several threads reach subscribers one at a time.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public void post(Object obj) {
        subject.onNext(obj);
    }

    public <T> Observable<T> toObservable(Class<T> tClass) {
        return subject.ofType(tClass);
    }

    // static 单例
    public static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    //粘性功能

    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    /**
     * 可接收自身和历史事件
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // Keyed by runtime class, so a newer event of the same class replaces the older one.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = subject.ofType(eventType);
            // Lookup uses the exact class: a stored subclass event is not replayed here, though
            // ofType above passes live subclass events.
            final Object event = stickyEvents.get(eventType);
            if (event != null) {
                return Observable.merge(observable, Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        // Replays the event captured at call time to every subscriber of this
                        // returned stream.
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    public <T> T  getSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }
    public void reset() {
        // References already held keep the old bus; only the next getInstance builds a new one.
        instance = null;
    }
}
