// Stand-in for the YK ad SDK (not served): base of the pause-interstitial native ad loaders.
package app.ads.provider;

import android.app.Activity;

import app.ad.banner.AdImplContract;

import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainMaterialCallback;

import org.json.JSONObject;

public abstract class BaseNativeAdLoader extends AdImplContract {
    public int expressWidth;
    public int expressHeight;
    public boolean closeAfterClick;
    public String extraInfo = "";

    @Override
    public void setConfig(JSONObject item, MainAdCallBack callback) {
        super.setConfig(item, callback);
        extraInfo = adSource;
    }

    public abstract void load(Activity activity, AdLoadCallback callback);

    public abstract void destroy();

    public interface AdLoadCallback extends MainMaterialCallback {
    }
}
