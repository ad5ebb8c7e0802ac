// Stand-in for the YK ad SDK (not served): splash settings.
package config;

public final class SplashAdConfig extends AdConfig {
    public static volatile SplashAdConfig instance;

    public SplashAdConfig(int unused) {
    }
}
