// Stand-in for the Bigo Ads SDK (not served): a splash ad request.
package sg.bigo.ads.api;

public class SplashAdRequest {
    public static class Builder {
        public Builder withSlotId(String slotId) {
            return this;
        }

        public Builder withAppLogo(int resId) {
            return this;
        }

        public Builder withAppName(String name) {
            return this;
        }

        public SplashAdRequest build() {
            return new SplashAdRequest();
        }
    }
}
