// Stand-in for the YK ad SDK (not served): the ad-request callback type.
package adutil;

public final class AdCallbacks {
    public interface AdLoadListener {
        void onSuccess(Object... args);

        void onFailure(int code, String msg);
    }
}
