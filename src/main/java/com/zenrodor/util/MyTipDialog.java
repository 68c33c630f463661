/*
 * Layout showing a title and a message from the default_tip_view layout, set through setTitle and
 * setMessage.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class MyTipDialog extends LinearLayout {

	private TextView titleView;
	private TextView messageView;

	public MyTipDialog (Context context) {
		super(context);
		init();
	}

	public MyTipDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Inflated with no parent, so the root's XML layout parameters are dropped; addView below
		// gives it match_parent in both directions instead.
		View view = inflate(getContext(), R.layout.default_tip_view, null);
		titleView = (TextView)(view.findViewById(R.id.title_text));
		messageView = (TextView)(view.findViewById(R.id.txt_tip_summary));
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public void setTitle(String text) {
		titleView.setText(text);
	}

	public void setMessage(String text) {
		messageView.setText(text);
	}
}
