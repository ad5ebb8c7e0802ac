/*
 * Describes one ad slot by its unit id, shown view, loaders, revenue and ad type, exposed as
 * public fields plus read-only getters.
 */
package app.ad.data;

import android.view.View;

import app.ad.banner.AdBannerBase;
import app.ad.banner.BaseAdAdapter;

public final class AdSlot {
    /*广告单元id*/
    public String adPlcId = "";
    /*广告界面内显示的视图*/
    public View view;
    /*底层加载器*/
    public BaseAdAdapter adLoader;
    /*切片式加载器*/
    public AdBannerBase sliceLoader;
    /*广告关联的收益*/
    public double revenue = -1d;
    /*广告类型*/
    public int adType = 0;

    public String getAdPlcId() {
        return adPlcId;
    }

    public BaseAdAdapter getAdLoader() {
        return adLoader;
    }

    public int getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }
}
