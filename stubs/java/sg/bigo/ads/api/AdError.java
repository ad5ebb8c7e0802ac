// Stand-in for the Bigo Ads SDK (not served): an ad error.
package sg.bigo.ads.api;

public class AdError {
    public int getCode() {
        return -1;
    }

    public String getMessage() {
        return "";
    }
}
