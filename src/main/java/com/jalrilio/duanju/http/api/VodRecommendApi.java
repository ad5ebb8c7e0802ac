/*
 * Request with no parameters for the vod_short list path. The int constructor ignores its
 * argument.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class VodRecommendApi implements IRequestApi {

    public VodRecommendApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/vod_short/list";
    }

    public VodRecommendApi(int i) {}
}
