// Stand-in for the YK ad SDK (not served): base of the pause-interstitial native ad loaders.
package app.ads.provider;

import android.app.Activity;

import app.ad.banner.AdImplContract;

import com.yk.e.callBack.MainMaterialCallback;

public abstract class BaseNativeAdLoader extends AdImplContract {
    public int expressWidth;
    public int expressHeight;
    public boolean closeAfterClick;
    public String extraInfo = "";

    public abstract void load(Activity activity, AdLoadCallback callback);

    public abstract void destroy();

    public interface AdLoadCallback extends MainMaterialCallback {
    }
}
