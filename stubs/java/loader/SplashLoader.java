// Stand-in for the YK ad SDK (not served): the splash adapter callback type.
package loader;

import com.yk.e.callBack.MainSplashAdCallBack;

public final class SplashLoader {
    public interface SplashCallback extends MainSplashAdCallBack {
    }
}
