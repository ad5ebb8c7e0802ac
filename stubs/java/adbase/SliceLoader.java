// Stand-in for the YK ad SDK (not served): the interstitial, banner and MREC loader type.
package adbase;

import app.ad.banner.AdBannerBase;

public interface SliceLoader extends AdBannerBase {
}
