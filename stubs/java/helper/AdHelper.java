// Stand-in for the YK ad SDK (not served): per-ad-type settings.
package helper;

public abstract class AdHelper {
}
