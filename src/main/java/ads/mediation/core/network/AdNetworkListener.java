package ads.mediation.core.network;

/**
 * Told by an adapter of its ad's events; the ad managers implement it.
 */
public interface AdNetworkListener {

    void onAdClosed(AdNetwork sender);

    void onAdOpened(AdNetwork sender);

    void onAdClicked(AdNetwork sender);

    void onAdLoaded(AdNetwork sender);

    /**
     * Managers look the sender up in their own list, so it must be the adapter itself.
     */
    void onAdFailed(AdNetwork sender, int errorCode);

    void onAdImpressed(AdNetwork sender);
}
