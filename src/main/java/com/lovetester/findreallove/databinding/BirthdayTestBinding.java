/*
 * Inflates the birthday test layout and finds by id its back and hug images, the two name inputs
 * and the two birthday inputs.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout birthday_test, written the way view binding generates it: one field a view.
 */
public final class BirthdayTestBinding {

    private final View rootView;

    public final ImageView ivBack;
    public final ImageView ivHug;
    /**
     * These share their ids with name_test, so both screens reach the name inputs through the same
     * R.id values.
     */
    public final EditText firstNameInput;
    public final EditText secondNameInput;
    public final EditText et1stBirthday;
    public final EditText et2ndBirthday;

    private BirthdayTestBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        ivHug = rootView.findViewById(R.id.iv_hug);
        firstNameInput = rootView.findViewById(R.id.first_name_input);
        secondNameInput = rootView.findViewById(R.id.second_name_input);
        et1stBirthday = rootView.findViewById(R.id.et_1st_birthday);
        et2ndBirthday = rootView.findViewById(R.id.et_2nd_birthday);
    }

    public View getRoot() {
        return rootView;
    }

    public static BirthdayTestBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller attaches the root itself, for example with
        // setContentView.
        return new BirthdayTestBinding(inflater.inflate(R.layout.birthday_test, null, false));
    }
}
