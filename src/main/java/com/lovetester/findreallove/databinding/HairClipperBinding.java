/*
 * Inflates the hair clipper layout and finds its back button and clipper image by id.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout hair_clipper, written the way view binding generates it: one field a view.
 */
public final class HairClipperBinding {

    private final View rootView;

    public final ImageView ivBack;
    public final ImageView ivHairClipper;

    private HairClipperBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        // A missing id leaves the field null, with no error until the view is used.
        ivHairClipper = rootView.findViewById(R.id.iv_hair_clipper);
    }

    public View getRoot() {
        return rootView;
    }

    public static HairClipperBinding inflate(LayoutInflater inflater) {
        // Returns the binding while the root still has no parent.
        return new HairClipperBinding(inflater.inflate(R.layout.hair_clipper, null, false));
    }
}
