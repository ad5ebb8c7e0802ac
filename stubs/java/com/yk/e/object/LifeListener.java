// Stand-in for the YK ad SDK core (not served): activity lifecycle listener.
package com.yk.e.object;

import android.os.Bundle;

public interface LifeListener {
    void onCreate(Bundle state);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
