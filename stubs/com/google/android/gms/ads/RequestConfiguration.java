/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members that the
 * app's code calls. It asks no server: a request is answered on the next main-loop turn, filled
 * when it has an ad unit id and refused with an error when not.
 */
package com.google.android.gms.ads;

import java.util.List;

/**
 * The request configuration.
 */
public class RequestConfiguration {

    public final List<String> testDeviceIds;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds) {
        // Only the device ids are kept; the real class keeps all four values.
        this.testDeviceIds = testDeviceIds;
    }
}
