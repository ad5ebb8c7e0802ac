/*
 * Runs AdMob start-up requests one at a time, behind a Google UMP consent check. initAdmob queues
 * a request and runs it at once unless one is already in flight, and a resumed activity can start
 * the consent request. When consent allows ads, initSdk starts MobileAds at most once. Every
 * outcome ends in notifyCallback, which clears the initializing flag and runs the next queued
 * request, so the flags and queue are state shared across these callbacks.
 */
package ad.cache;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.yk.e.StringBuilderHelper;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdmobManager {

    /**
     * getInstance checks it twice, and volatile stops another thread from seeing a half-built
     * instance.
     */
    public volatile static AdmobManager instance;

    public boolean initializing;
    /**
     * Nothing in this class resets it, so onSuccess fires at most once for the life of the
     * manager, across all requests.
     */
    public boolean successNotified;
    public WeakReference<Activity> activityRef;
    /**
     * Guards the resume hook so consent is requested only once, however many times activities
     * resume.
     */
    public boolean umpDone;
    public IComCallback callback;
    /**
     * getAndSet lets only the first caller reach MobileAds.initialize; later callers are answered
     * as successes straight away.
     */
    public final AtomicBoolean sdkStarted = new AtomicBoolean(false);
    // Init requests are queued and run one after another.
    public ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    public long initTime = 0L;

    public LifecycleCallback lifecycleCallback = new LifecycleCallbackAdapter() {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Held weakly so the manager does not keep a finished activity alive.
            activityRef = new WeakReference<>(activity);
            // A pending init waits for an activity before asking for consent.
            if (initializing && !umpDone) {
                umpDone = true;
                requestConsentInfo(activityRef.get(), callback);
            }
        }
    };

    public static AdmobManager getInstance() {
        if (null == instance) {
            synchronized (AdmobManager.class) {
                if (null == instance) {
                    instance = new AdmobManager();
                }
            }
        }
        return instance;
    }

    public synchronized void initAdmob(final Context context, final IComCallback iCallback) {
        try {
            AdLog.i("Admob initSdk");
            pendingTasks.offer(new AdmobInitRunnable(context, iCallback, this));
            if (!initializing) {
                // Polls the queue instead of running the new request directly, so an older waiting
                // request still goes first.
                pendingTasks.poll().run();
            }
        } catch (Exception e) {
            AdLog.ad(StringBuilderHelper.newBuilder("init admob sdk failed, msg = ").append(e.getMessage()).toString());
            AdLog.e(e.getMessage(), e);
            // This failure path skips notifyCallback, so the queue is not advanced here.
            iCallback.onFailed(-1, e.getMessage());
        }
    }

    public static void initSdk(Context context, IComCallback callback, AdmobManager manager) {
        if (manager.sdkStarted.getAndSet(true)) {
            AdLog.i("Admob utils has success");
            manager.notifyCallback(true, "", callback);
            return;
        }
        long startTime = System.currentTimeMillis();
        MobileAds.initialize(context, new AdmobInitListener(manager, startTime, callback));
    }


    public void requestConsentInfo(Activity activity, IComCallback callback) {
        try {
            ConsentRequestParameters params = new ConsentRequestParameters
                    .Builder()
                    .build();

            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            consentInformation.requestConsentInfoUpdate(
                    activity,
                    params, () -> showConsentForm(activity, consentInformation, callback),
                    (FormError formError) -> handleConsentError(callback, formError));

            // Checked straight after the asynchronous update is sent: consent stored earlier can
            // already allow ads, so the SDK may start before the form callbacks arrive.
            if (consentInformation.canRequestAds()) {
                initSdk(activity, callback, this);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            notifyCallback(false, e.getMessage(), callback);
        }
    }

    public void showConsentForm(Activity activity, final ConsentInformation consentInformation, IComCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                formError -> handleConsentResult(consentInformation, activity, callback, formError)
        );
    }

    public void handleConsentResult(ConsentInformation consentInformation, Activity activity, IComCallback callback, FormError formError) {
        if (formError != null) {
            AdLog.w(String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        if (consentInformation.canRequestAds()) {
            initSdk(activity, callback, this);
        } else {
            // With no form error, for example when the form closed cleanly but ads are still not
            // allowed, the generic reason is sent instead.
            notifyCallback(false, formError != null ? String.format("%s: %s", formError.getErrorCode(), formError.getMessage()) : "can not request ads", callback);
        }
    }

    public void handleConsentError(IComCallback callback, FormError formError) {
        String errorMsg = String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
        AdLog.w(errorMsg);
        notifyCallback(false, errorMsg, callback);
    }

    // Reports the result, then starts the next queued init request.
    public void notifyCallback(boolean success, String errorMsg, IComCallback callback) {
        try {
            if (callback != null) {
                if (success) {
                    if (!successNotified) {
                        successNotified = true;
                        callback.onSuccess();
                    }
                } else {
                    callback.onFailed(-1, errorMsg);
                }
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            // Reached when the callback itself throws, so a callback whose onSuccess threw also
            // receives onFailed.
            callback.onFailed(-1, e.getMessage());
        } finally {
            // Kept in finally so a throwing callback cannot stall the queue; with two queued
            // requests, the second runs as soon as the first reports.
            initializing = false;
            if (!pendingTasks.isEmpty()) {
                pendingTasks.poll().run();
            }
        }
    }

}
