/*
 * Request for update/image that carries a File, which is null until setImage is called.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateImageApi implements IRequestApi {

    @Nullable
    private File image;

    /**
     * Stores the given file reference, null included, and returns this for chaining.
     */
    @NotNull
    public final UpdateImageApi setImage(@Nullable File image) {
        this.image = image;
        return this;
    }

    @NotNull
    @Override
    public String getApi() {
        return "update/image";
    }

}
