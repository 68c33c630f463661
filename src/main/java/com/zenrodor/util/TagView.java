package com.zenrodor.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

/**
 * Clickable tag label with a padding2 margin on every side. Padding4 is added on the left and
 * right only. Its height fills the parent and the text is centred.
 */
public class TagView extends TextView {

	public TagView(Context context, String tag) {
		super(context);
		
		this.setTextColor(Color.parseColor("#EEEEEE"));
		
		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		final int margin2 = AndroidUtils.getDimensionPixelSizeRes(R.dimen.padding2);
		layoutParams.setMargins(margin2, margin2, margin2, margin2);
        this.setLayoutParams(layoutParams);
        
        this.setGravity(Gravity.CENTER);
        
        final int margin4 = AndroidUtils.getDimensionPixelSizeRes(R.dimen.padding4);
        this.setPadding(margin4, 0, margin4, 0);
        this.setText(tag);
        this.setClickable(true);
        
        this.setBackgroundResource(R.drawable.split_list_selector);
	}


}
