/*
 * Shows a title above a subtitle, inflated from my_vertical_title_text, and hides itself when
 * bound with an empty subtitle.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class SecondaryTitleView extends LinearLayout {
    private TextView titleText;
    private TextView subtitleText;

    private void initViews() {
        View rootView = inflate(getContext(), R.layout.my_vertical_title_text, null);
        titleText = (TextView) rootView.findViewById(R.id.subject);
        subtitleText = (TextView) rootView.findViewById(R.id.text);

        addView(rootView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    }

    public SecondaryTitleView(Context context) {
        super(context);
        initViews();
    }

    public void bind(String title, String subtitle) {
        titleText.setText(title);
        subtitleText.setText(subtitle);
        // Visibility follows only the subtitle: an empty one hides the whole view, title included,
        // and a null one throws NullPointerException.
        setVisibility(subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
