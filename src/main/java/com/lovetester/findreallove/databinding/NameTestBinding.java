/*
 * Inflates the name test layout and finds its back and hug images and the two name inputs by id.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout name_test, written the way view binding generates it: one field a view.
 */
public final class NameTestBinding {

    private final View rootView;

    public final ImageView ivBack;
    public final ImageView ivHug;
    public final EditText firstNameInput;
    /**
     * Uses the same ids as the name inputs in birthday_test.
     */
    public final EditText secondNameInput;

    private NameTestBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        ivHug = rootView.findViewById(R.id.iv_hug);
        firstNameInput = rootView.findViewById(R.id.first_name_input);
        secondNameInput = rootView.findViewById(R.id.second_name_input);
    }

    public View getRoot() {
        return rootView;
    }

    public static NameTestBinding inflate(LayoutInflater inflater) {
        // No parent is given, so getRoot() has no layout params until it is attached.
        return new NameTestBinding(inflater.inflate(R.layout.name_test, null, false));
    }
}
