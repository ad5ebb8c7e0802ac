// Replacement of EasyHttp's EasyHttp entry point (not served): starts POST and GET requests, cancels them by tag.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.HttpRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static HttpRequest post(LifecycleOwner owner) {
        return new HttpRequest(owner, true);
    }

    public static HttpRequest get(LifecycleOwner owner) {
        return new HttpRequest(owner, false);
    }

    public static void cancelByTag(Object tag) {
        HttpRequest.cancelByTag(tag);
    }
}
