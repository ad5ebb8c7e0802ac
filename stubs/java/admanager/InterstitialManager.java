// Stand-in for the YK ad SDK (not served): settings of one ad type.
package admanager;

public final class InterstitialManager extends AdManager {
    public static volatile InterstitialManager instance;
}
