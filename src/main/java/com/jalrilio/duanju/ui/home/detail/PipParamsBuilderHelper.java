/*
 * Supplies a new picture-in-picture parameters builder on each call through one static method.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.app.PictureInPictureParams;

public final class PipParamsBuilderHelper {

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
