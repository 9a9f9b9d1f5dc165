/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * The SDK's set-up: ads are refused until it has run.
 */
public final class AudienceNetworkAds {

    static boolean initialized;

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        /**
         * Takes no argument here; the SDK passes an InitResult.
         */
        void onInitialized();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            if (listener != null) {
                AdRequests.post(listener::onInitialized);
            }
        }
    }
}
