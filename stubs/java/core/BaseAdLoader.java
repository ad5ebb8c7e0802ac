// Stand-in for the YK ad SDK (not served): base of the rewarded, text-feed and pause-interstitial sub-loaders.
package core;

import app.ad.banner.BaseAdAdapter;

public abstract class BaseAdLoader extends BaseAdAdapter {
}
