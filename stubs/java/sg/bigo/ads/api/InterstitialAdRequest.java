// Stand-in for the Bigo Ads SDK (not served): a interstitial ad request.
package sg.bigo.ads.api;

public class InterstitialAdRequest {
    public static class Builder {
        public Builder withSlotId(String slotId) {
            return this;
        }

        public InterstitialAdRequest build() {
            return new InterstitialAdRequest();
        }
    }
}
