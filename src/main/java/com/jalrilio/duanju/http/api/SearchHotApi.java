/*
 * Request with no parameters for the hot search path. The int constructor ignores its argument.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class SearchHotApi implements IRequestApi {
    public SearchHotApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/search/hot_search";
    }

    public SearchHotApi(int i) {}
}
