/*
 * Inflates the sound menu layout and finds its back button, three menu entries and ad container by
 * id.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout enjoy_all_sound, written the way view binding generates it: one field a view.
 */
public final class EnjoyAllSoundBinding {

    private final View rootView;

    public final ImageView ivBack;
    public final TextView tvHairClipper;
    public final TextView tvFunny;
    public final TextView tvHilarious;
    /**
     * R.id.ad_container is the id that FragmentManager.setFragment replaces with an AdFragment, so
     * an ad fills this frame when a screen calls it.
     */
    public final FrameLayout adContainer;

    private EnjoyAllSoundBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        tvHairClipper = rootView.findViewById(R.id.tv_hair_clipper);
        tvFunny = rootView.findViewById(R.id.tv_funny);
        tvHilarious = rootView.findViewById(R.id.tv_hilarious);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    public View getRoot() {
        return rootView;
    }

    public static EnjoyAllSoundBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes go unused until it is attached.
        return new EnjoyAllSoundBinding(inflater.inflate(R.layout.enjoy_all_sound, null, false));
    }
}
