// Stand-in for the YK ad SDK (not served): the ad-request callback type.
package request;

public final class AdRequest {
    public interface Callback {
        void onSuccess(Object... args);

        void onFail(int code, String msg);
    }
}
