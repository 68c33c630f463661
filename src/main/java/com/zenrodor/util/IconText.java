/*
 * Compound view that inflates icon_text_item into itself and fills the icon, label and click area
 * through setItem.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class IconText extends LinearLayout {
    private ImageView iconView;
    private TextView labelView;
    private LinearLayout clickArea;
    public IconText(Context context, AttributeSet attrs) {
	super(context, attrs);
	LayoutInflater mInflater = LayoutInflater.from(getContext());
	mInflater.inflate(R.layout.icon_text_item, this, true);

	iconView = (ImageView)findViewById(R.id.icon_image);
	labelView = (TextView)findViewById(R.id.icon_text);
	clickArea = (LinearLayout)findViewById(R.id.icon_text_click_area);
    }

    /**
     * The icon is set as the image view's background, and a null listener keeps the one already on
     * the click area.
     */
    public void setItem(String label, int iconResId, android.view.View.OnClickListener listener) {
	iconView.setBackgroundResource(iconResId);
	labelView.setText(label);
	if (listener != null)
	    clickArea.setOnClickListener(listener);
    }
}
