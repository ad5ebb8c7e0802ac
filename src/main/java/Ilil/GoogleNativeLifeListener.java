/*
 * Ties a Google native ad to its host's lifecycle. Only onDestroy acts, destroying the adapter's
 * loaded native ad; the other callbacks do nothing.
 */
package Ilil;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class GoogleNativeLifeListener implements LifeListener {
    public final GoogleNativeAdapter adapter;

    public GoogleNativeLifeListener(GoogleNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The field stays null until an ad has loaded, so destroying the host before then does
        // nothing.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }
    }
}
