package ads.mediation.core.network;

/**
 * An ad network's adapter; it tells its listener what happens to its ads.
 */
public abstract class AdNetwork {

    /**
     * Null until set; the managers set it right after they create the adapter.
     */
    private AdNetworkListener adNetworkListener;

    public AdNetworkListener getAdNetworkListener() {
        return adNetworkListener;
    }

    public void setAdNetworkListener(AdNetworkListener adNetworkListener) {
        this.adNetworkListener = adNetworkListener;
    }
}
