// Replacement of EasyHttp's request builder (not served): sends an IRequestApi through OkHttp and parses the reply with Gson.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class HttpRequest {

    /** How many other hosts a request to the configured server tries after an I/O error. */
    private static final int MAX_FAILOVER = 3;

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<HttpRequest> RUNNING = Collections.synchronizedSet(new HashSet<>());

    private final LifecycleOwner mOwner;
    private final boolean mPost;
    private IRequestApi mApi;
    private Object mTag;
    private volatile boolean mCanceled;
    private volatile Call mCall;

    public HttpRequest(LifecycleOwner owner, boolean post) {
        mOwner = owner;
        mPost = post;
    }

    public HttpRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public HttpRequest tag(Object tag) {
        mTag = tag;
        return this;
    }

    /** Sends the request in the background; the listener hears of it on the main thread. */
    public void request(OnHttpListener<?> listener) {
        Lifecycle lifecycle = mOwner == null ? null : mOwner.getLifecycle();
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        };
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
        }
        RUNNING.add(this);
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = resultType(listener.getClass(), OnHttpListener.class);
        MAIN.post(() -> {
            if (!mCanceled) {
                callback.onHttpStart(mApi);
            }
        });
        EasyConfig.getInstance().getClient().dispatcher().executorService().execute(() -> {
            Object result = null;
            Throwable error = null;
            try {
                result = send(type);
            } catch (Throwable t) {
                error = t;
            }
            Object finalResult = result;
            Throwable finalError = error;
            MAIN.post(() -> {
                if (!mCanceled) {
                    if (finalError == null) {
                        callback.onHttpSuccess(finalResult);
                    } else {
                        callback.onHttpFail(finalError);
                    }
                    callback.onHttpEnd(mApi);
                }
                if (lifecycle != null) {
                    lifecycle.removeObserver(observer);
                }
                RUNNING.remove(this);
            });
        });
    }

    /** Sends the request on the calling thread and returns the parsed reply. */
    public <T> T execute(ResponseClass<T> responseClass) throws Exception {
        return (T) send(resultType(responseClass.getClass(), ResponseClass.class));
    }

    public static void cancelByTag(Object tag) {
        synchronized (RUNNING) {
            for (HttpRequest request : RUNNING) {
                if (tag.equals(request.mTag)) {
                    request.cancel();
                }
            }
        }
    }

    private void cancel() {
        mCanceled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    private Object send(Type type) throws Exception {
        EasyConfig config = EasyConfig.getInstance();
        boolean ownServer = mApi instanceof IRequestServer;
        IRequestServer server = ownServer ? (IRequestServer) mApi : config.getServer();
        String host = server.getHost();
        for (int attempt = 0; ; attempt++) {
            Call call = config.getClient().newCall(build(host));
            mCall = call;
            if (mCanceled) {
                call.cancel();
            }
            Response response;
            try {
                response = call.execute();
            } catch (IOException e) {
                if (mCanceled || ownServer || attempt >= MAX_FAILOVER) {
                    throw e;
                }
                server.markHostFailed(host);
                host = server.getAnotherHost();
                continue;
            }
            try (response) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                String body = response.body().string();
                // This stub parses the reply itself with one shared Gson, or returns it raw when
                // String is asked for; EasyHttp instead passes each response to the handler set in
                // its configuration.
                Object result = type == String.class ? body : GSON.fromJson(body, type);
                if (result == null) {
                    throw new JsonParseException("Empty reply from " + response.request().url());
                }
                return result;
            }
        }
    }

    private Request build(String host) throws IllegalAccessException {
        String path = mApi.getApi();
        String url = path.isEmpty() || path.startsWith("/") || host.endsWith("/") ? host + path : host + "/" + path;
        Map<String, Object> params = params(mApi);
        Request.Builder builder = new Request.Builder().tag(mTag);
        if (!mPost) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return builder.url(query.build()).get().build();
        }
        RequestBody body;
        if (params.values().stream().anyMatch(v -> v instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.get(mime != null ? mime : "application/octet-stream")));
                } else {
                    multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }

    /** The api object's instance fields that are set, under their {@link HttpRename} names. */
    private static Map<String, Object> params(Object api) throws IllegalAccessException {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // This stub skips only static and synthetic fields, so a field marked with
                // EasyHttp's HttpIgnore annotation is still sent, unlike EasyHttp, which leaves
                // such fields out.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    HttpRename rename = field.getAnnotation(HttpRename.class);
                    params.put(rename != null ? rename.value() : field.getName(), value);
                }
            }
        }
        return params;
    }

    /** The type argument that a listener or ResponseClass subclass gives to {@code base}. */
    private static Type resultType(Class<?> cls, Class<?> base) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supers.add(c.getGenericSuperclass());
            for (Type t : supers) {
                if (t instanceof ParameterizedType
                        && base.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (!(arg instanceof TypeVariable)) {
                        return arg;
                    }
                }
            }
        }
        return Object.class;
    }
}
