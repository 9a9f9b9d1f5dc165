package ads.mediation.core.network;

import android.app.Activity;

import ads.mediation.core.config.model.InterstitialModel;

/**
 * Base of the full-screen ad adapters (interstitial, open and rewarded ads).
 */
public abstract class InterstitialAdNetwork extends AdNetwork {

    private InterstitialModel interModel;

    public InterstitialModel getInterModel() {
        return interModel;
    }

    /**
     * The manager sets this right after construction, before any load.
     */
    public void setInterModel(InterstitialModel interModel) {
        this.interModel = interModel;
    }

    /**
     * Requests an ad; false when no request was made.
     */
    public abstract boolean load(Activity activity);

    /**
     * While true, the manager does not call load on this adapter again.
     */
    public abstract boolean isLoading();

    /**
     * True together with isLoading false on any adapter makes the manager skip its next load.
     */
    public abstract boolean isReady();

    /**
     * Shows the loaded ad; false when none was shown.
     */
    public abstract boolean show(Activity activity);

    /**
     * Drops the ad, so that the next load requests a new one.
     */
    public abstract void destroy();
}
