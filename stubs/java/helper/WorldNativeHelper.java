// Stand-in for the YK ad SDK (not served): settings of one ad type.
package helper;

public final class WorldNativeHelper extends AdHelper {
    public static volatile WorldNativeHelper instance;
}
