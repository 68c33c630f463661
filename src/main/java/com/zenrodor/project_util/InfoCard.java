/*
 * Shows a title with an optional detail text, built from a layout inflated into a field. Click
 * listeners go to that inner layout rather than to this view.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

public class InfoCard extends LinearLayout {
    /**
     * The field initializer runs after super(context) but before the constructor body, so
     * cardLayout is ready when it is added.
     */
    LinearLayout cardLayout = (LinearLayout) AndroidUtils.inflateView(R.layout.text_with_instruction);

    TextView titleText;
    TextView detailText;

    @Override
    public void setOnClickListener(OnClickListener listener) {
        cardLayout.setOnClickListener(listener);
    }

    public InfoCard(Context context, int titleStringId, String detail) {
        this(context, AndroidUtils.getStringRes(titleStringId), detail);
    }

    public InfoCard(Context context, String title, String detail) {
        super(context);

        addView(cardLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        titleText = (TextView) cardLayout.findViewById(R.id.cardTitleText);
        detailText = (TextView) cardLayout.findViewById(R.id.cardDetailText);

        setTexts(title, detail);
    }

    /**
     * A null argument leaves that text unchanged, so one text can be updated alone; a non-null
     * detail also makes the detail view shown.
     */
    public void setTexts(String title, String detail) {
        if (title != null) {
            titleText.setText(title);
        }

        if (detail != null) {
            detailText.setText(detail);
            AndroidUtils.setViewGone(detailText, false);
        }
    }
    
    /**
     * Clears this view's own padding and centers the inner layout's children.
     */
    public void centerContent() {
        setPadding(0, 0, 0, 0);
        cardLayout.setGravity(Gravity.CENTER);
    }
}
