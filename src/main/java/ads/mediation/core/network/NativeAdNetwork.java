package ads.mediation.core.network;

import android.content.Context;
import android.view.View;

import ads.mediation.core.config.model.NativeModel;

/**
 * Base of the native ad adapters.
 */
public abstract class NativeAdNetwork extends AdNetwork {

    /**
     * The native placement this adapter serves; null until the manager sets it.
     */
    private NativeModel nativeModel;

    public NativeModel getNativeModel() {
        return nativeModel;
    }

    /**
     * Set right after the adapter is built, before any load.
     */
    public void setNativeModel(NativeModel nativeModel) {
        this.nativeModel = nativeModel;
    }

    /**
     * Requests an ad of the given placement type; false when no request was made.
     */
    public abstract boolean load(Context context, String adType);

    public abstract boolean isLoading();

    public abstract boolean isReady();

    /**
     * The loaded ad's view, to be put in the screen's native ad view.
     */
    public abstract View getAdView();

    public abstract boolean show();
}
