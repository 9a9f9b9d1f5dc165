/*
 * Stand-in for the GaMob native ad adapter, whose SDK the app's code never calls and which cannot
 * be had here: every load is answered on the next main-loop turn with no fill, so the waterfall
 * goes on to the next network.
 */
package ads.gamob.nativead.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.mediation.core.network.NativeAdNetwork;

public class GaMobNativeAdManager extends NativeAdNetwork {

    static final int NO_FILL = 3;

    private boolean loading;

    @Override
    public boolean load(Context context, String adType) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            getAdNetworkListener().onAdFailed(this, NO_FILL);
        });
        return true;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public boolean show() {
        return false;
    }
}
