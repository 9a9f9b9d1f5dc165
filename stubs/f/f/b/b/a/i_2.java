/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.settings.proto.zb0;

/**
 * A banner view: once filled it shows a plain placeholder naming its ad unit.
 */
public class i_2 extends TextView {

    private String adUnitId;
    private c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        setMinHeight(adSize.height);
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads a banner.
     */
    public void a(f_2 request) {
        zb0.a.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.c(new m(1));
            } else {
                setText("Ad: " + adUnitId);
                setBackgroundColor(Color.LTGRAY);
                adListener.e();
                adListener.d();
            }
        });
    }
}
