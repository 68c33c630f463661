/*
 * Wraps any view in the title_view layout: the view goes full width into container, and the label
 * goes into title_text.
 */
package com.zenrodor.project_util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

public class LabeledRowBuilder
{

	public static LinearLayout createLabeledRow(String label, View content)
	{
		// The layout must have container and title_text children, otherwise findViewById returns
		// null and the next call fails.
		LinearLayout root = (LinearLayout) AndroidUtils
				.inflateView(R.layout.title_view);
		LinearLayout container = (LinearLayout) root
				.findViewById(R.id.container);
		container.addView(content, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		TextView textView = (TextView) root.findViewById(R.id.title_text);
		textView.setText(label);
		return root;
	}

}
