/*
 * Holds one cached ad (its view, its loader, an optional slice loader and its revenue) and orders
 * cached ads so that higher revenue sorts first.
 */
package app.ad.data;

import android.view.View;

import app.ad.banner.AdBannerBase;
import app.ad.banner.BaseAdAdapter;
import com.yk.e.StringBuilderHelper;

public final class AdCacheData implements Comparable {
    /*广告界面内显示的视图*/
    public View view;
    public BaseAdAdapter adLoader;
    public AdBannerBase sliceLoader;
    /**
     * Starts at -1, so an entry with no assigned revenue sorts after any entry with a revenue of
     * zero or more.
     */
    public double revenue = -1d;

    public double getRevenue() {
        return revenue;
    }

    public BaseAdAdapter getAdLoader() {
        return adLoader;
    }

    public View getView() {
        return view;
    }

    @Override
    public int compareTo(Object o) {
        AdCacheData rhs = (AdCacheData) o;
        // The operands are swapped to give descending order: 2.0 against 1.5 gives -1, so the 2.0
        // entry comes first, and any other type fails the cast.
        return Double.compare(rhs.revenue, revenue);
    }

    public AdBannerBase getSliceLoader() {
        return sliceLoader;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AdCacheData{revenue=")
                .append(revenue)
                .append(", adLoader=").append(adLoader)
                .append(", sliceLoader=").append(sliceLoader)
                .append(", view=").append(view)
                .append('}')
                .toString();
    }
}
