// Stand-in for the YK ad SDK (not served): settings of one ad type.
package helper;

public final class PauseInterstitialHelper extends AdHelper {
    public static volatile PauseInterstitialHelper instance;
}
