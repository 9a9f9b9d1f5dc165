/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a;

import java.util.List;

/**
 * The request configuration.
 */
public class q {

    public final List<String> testDeviceIds;

    public q(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
