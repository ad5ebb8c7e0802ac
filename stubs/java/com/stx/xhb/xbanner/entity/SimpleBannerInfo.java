// Replacement of XBanner's SimpleBannerInfo (com.github.xiaohaibin:XBanner, not served): a banner model and its image.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
