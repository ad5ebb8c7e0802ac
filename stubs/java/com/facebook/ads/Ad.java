// Stand-in for Meta Audience Network (not served): an ad, and the load config every ad is loaded with.
package com.facebook.ads;

public interface Ad {
    final class LoadConfig<L> {
        public L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
