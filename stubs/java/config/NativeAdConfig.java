// Stand-in for the YK ad SDK (not served): settings of one ad type.
package config;

public final class NativeAdConfig extends AdConfig {
    public static volatile NativeAdConfig instance;
}
