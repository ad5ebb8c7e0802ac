// Stand-in for the YK ad SDK (not served): settings of one ad type.
package admanager;

public final class MrecManager extends AdManager {
    public static volatile MrecManager instance;
}
