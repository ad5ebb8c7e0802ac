// Stand-in for the Bigo Ads SDK (not served): a loaded ad.
package sg.bigo.ads.api;

public class Ad {
    public AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
