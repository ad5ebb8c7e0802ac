// Stand-in for the YK ad SDK core (not served): the preload callback type.
package com.yk.e.pl;

public abstract class PreloadTask {
    public interface IPreloadCallback {
        void onFailed(int type, String msg);

        void onCancel(int type);

        void onSuccess(int type);
    }
}
