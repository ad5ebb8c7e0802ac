// Stand-in for the YK ad SDK (not served): what a sub-loader hands back.
package load;

import android.view.View;

import core.BaseAdLoader;
import core.LoadListener;

public final class LoadResult {
    public double revenue;
    public BaseAdLoader loader;
    public LoadListener host;
    public int errorCode;
    public String errorMsg;
    public View adView;
}
