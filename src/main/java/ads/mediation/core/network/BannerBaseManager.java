package ads.mediation.core.network;

import android.content.Context;
import android.view.View;

import ads.mediation.core.config.model.BannerModel;

/**
 * Base of the banner ad adapters.
 */
public abstract class BannerBaseManager extends AdNetwork {

    private BannerModel bannerModel;

    public BannerModel getBannerModel() {
        return bannerModel;
    }

    /**
     * The manager sets this right after construction, before any load.
     */
    public void setBannerModel(BannerModel bannerModel) {
        this.bannerModel = bannerModel;
    }

    /**
     * Requests a banner; false when no request was made.
     */
    public abstract boolean load(Context context);

    /**
     * While any adapter reports true, the banner manager makes no new request.
     */
    public abstract boolean isLoading();

    /**
     * The banner manager shows the first adapter in config order that reports true.
     */
    public abstract boolean isReady();

    /**
     * The banner's view, to be put in the screen's banner ad view.
     */
    public abstract View getAdView();

    public abstract boolean show();
}
