/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

/**
 * An ad; its load settings are built with a {@link LoadConfigBuilder}.
 */
public interface Ad {

    final class LoadAdConfig {
        final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
