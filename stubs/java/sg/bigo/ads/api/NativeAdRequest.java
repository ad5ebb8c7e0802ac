// Stand-in for the Bigo Ads SDK (not served): a native ad request.
package sg.bigo.ads.api;

public class NativeAdRequest {
    public static class Builder {
        public Builder withSlotId(String slotId) {
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}
