/*
 * Shows a title with a subtitle, inflated from my_title_text, and hides itself when bound with an
 * empty subtitle.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class TitleSubtitleView extends LinearLayout {
    private TextView titleText;
    private TextView subtitleText;

    private void initViews() {
        View rootView = inflate(getContext(), R.layout.my_title_text, null);
        titleText = (TextView) rootView.findViewById(R.id.subject);
        subtitleText = (TextView) rootView.findViewById(R.id.text);

        addView(rootView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    }

    public TitleSubtitleView(Context context) {
        super(context);
        initViews();
    }

    public void bind(String title, String subtitle) {
        titleText.setText(title);
        subtitleText.setText(subtitle);
        // Only the subtitle decides visibility: "" hides the view even if the title has text, and
        // null throws NullPointerException.
        setVisibility(subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
