/*
 * Shows a titled block of text with one inflated row per line. The constructor inflates the frame
 * and keeps its title and line container. setBody strips bullet characters, splits the body on
 * newlines and adds a row for each line.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

public class DetailBodyView extends LinearLayout {
    TextView titleText;
    LinearLayout lineContainer;

    public DetailBodyView(Context context) {
        super(context);

        View view = AndroidUtils.inflateView(R.layout.records_view);

        titleText = (TextView) view.findViewById(R.id.generalBodyTitle);
        lineContainer = (LinearLayout) view.findViewById(R.id.generalBodyLayout);

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        lineContainer.setPadding(left, top, right, bottom);
    }

    public void setBody(String title, String body) {
        titleText.setText(title);

        body = body.replace("●", "");
        String[] lines = body.split("\n");

        // Rows are appended and never removed, so a second setBody call adds after the first;
        // "a\n\nb" gives three rows, one of them empty, while a trailing newline adds none.
        for (int i = 0; i < lines.length; i ++) {
            View view = AndroidUtils.inflateView(R.layout.record);
            TextView text = (TextView) view.findViewById(R.id.commentText);
            text.setText(lines[i]);

            lineContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The title gets a synthetic bold and a fixed color.
     */
    public void stylizeTitle() {
        titleText.getPaint().setFakeBoldText(true);
        titleText.setTextColor(Color.parseColor("#BB7700"));
    }
}
