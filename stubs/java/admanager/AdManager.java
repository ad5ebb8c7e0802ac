// Stand-in for the YK ad SDK (not served): per-ad-type settings.
package admanager;

public abstract class AdManager {
}
