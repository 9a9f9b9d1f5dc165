/*
 * Inflates the result layout and finds its views by id: the back button, share text, both names,
 * both birth dates, the message and the percent. Each is kept in a final field for the screen.
 */
package com.lovetester.findreallove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lovetester.findreallove.R;

/**
 * Binding for layout activity_result, written the way view binding generates it: one field a view.
 */
public final class ActivityResultBinding {

    private final View rootView;

    public final ImageView ivBack;
    public final TextView tvShare;
    public final TextView tv1stName;
    public final TextView tv2ndName;
    public final TextView tv1stBirth;
    public final TextView tv2ndBirth;
    public final TextView tvMessage;
    /**
     * TickRunnable writes the running count here as text such as 42%.
     */
    public final TextView tvPercent;

    private ActivityResultBinding(View rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        tvShare = rootView.findViewById(R.id.tv_share);
        tv1stName = rootView.findViewById(R.id.tv_1st_name);
        tv2ndName = rootView.findViewById(R.id.tv_2nd_name);
        tv1stBirth = rootView.findViewById(R.id.tv_1st_birth);
        tv2ndBirth = rootView.findViewById(R.id.tv_2nd_birth);
        tvMessage = rootView.findViewById(R.id.tv_message);
        tvPercent = rootView.findViewById(R.id.tv_percent);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // getRoot() itself, for example with setContentView.
        return new ActivityResultBinding(inflater.inflate(R.layout.activity_result, null, false));
    }
}
