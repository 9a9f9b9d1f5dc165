/*
 * Inflates the sound layout and finds its back button and sound list by id.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout activity_sound, written the way view binding generates it: one field a view.
 */
public final class ActivitySoundBinding {

    private final View rootView;

    public final ImageView ivBack;
    /**
     * A RecyclerView shows nothing until it is given an adapter and a layout manager.
     */
    public final RecyclerView rvSound;

    private ActivitySoundBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        // findViewById gives null when the layout lacks the id, and that surfaces only when the
        // field is used.
        rvSound = rootView.findViewById(R.id.rv_sound);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySoundBinding inflate(LayoutInflater inflater) {
        return new ActivitySoundBinding(inflater.inflate(R.layout.activity_sound, null, false));
    }
}
