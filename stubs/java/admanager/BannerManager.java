// Stand-in for the YK ad SDK (not served): settings of one ad type.
package admanager;

public final class BannerManager extends AdManager {
    public static volatile BannerManager instance;
}
