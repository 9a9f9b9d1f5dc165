/*
 * Inflates the home layout and finds by id its three test and sound entries, the rate, share and
 * policy icons, and the ad container.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout main, written the way view binding generates it: one field a view.
 */
public final class MainBinding {

    private final View rootView;

    public final TextView tvNameTest;
    public final TextView tvBirthdayTest;
    public final TextView tvEnjoySound;
    public final ImageView ivRate;
    public final ImageView ivShare;
    public final ImageView ivPolicy;
    /**
     * The frame that setFragment fills, since it replaces R.id.ad_container with an AdFragment.
     */
    public final FrameLayout adContainer;

    private MainBinding(View rootView) {
        this.rootView = rootView;
        tvNameTest = rootView.findViewById(R.id.tv_name_test);
        tvBirthdayTest = rootView.findViewById(R.id.tv_birthday_test);
        tvEnjoySound = rootView.findViewById(R.id.tv_enjoy_sound);
        ivRate = rootView.findViewById(R.id.iv_rate);
        ivShare = rootView.findViewById(R.id.iv_share);
        ivPolicy = rootView.findViewById(R.id.iv_policy);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    public View getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so its layout_ attributes apply only once the
        // caller attaches getRoot().
        return new MainBinding(inflater.inflate(R.layout.main, null, false));
    }
}
