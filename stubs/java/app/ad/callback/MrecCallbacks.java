// Stand-in for the YK ad SDK (not served): the MREC event listener type.
package app.ad.callback;

import com.yk.e.callBack.MainMRECCallBack;

public final class MrecCallbacks {
    public interface AdEventListener extends MainMRECCallBack {
    }
}
