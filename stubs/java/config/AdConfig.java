// Stand-in for the YK ad SDK (not served): per-ad-type settings.
package config;

public abstract class AdConfig {
}
