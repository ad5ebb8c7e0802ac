// Stand-in for the YK ad SDK (not served): settings of one ad type.
package config;

public final class ThirdBannerAdConfig extends AdConfig {
    public static volatile ThirdBannerAdConfig instance;
}
