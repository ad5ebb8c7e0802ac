// Stand-in for the YK ad SDK (not served): base of the splash, third-banner and feed sub-loaders.
package slice;

import app.ad.banner.BaseAdAdapter;

public abstract class SubAdLoader extends BaseAdAdapter {
}
