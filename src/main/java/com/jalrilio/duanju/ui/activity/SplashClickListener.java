/*
 * Stateless click listener that forwards the clicked view to the static
 * SplashActivity.onSplashClick.
 */
package com.jalrilio.duanju.ui.activity;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener{

    public SplashClickListener() {
    }

    @Override
    public final void onClick(View v) {
        SplashActivity.onSplashClick(v);
    }

    public SplashClickListener(int i) {
    }
}
