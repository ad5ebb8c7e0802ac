// Stand-in for the YK ad SDK (not served): the loader type a cached ad points back to.
package app.ad.banner;

public interface AdBannerBase {
}
