/*
 * Gives a button the selected tab background and the same tab text color list;
 * SingleCheckedGroup.createWithOptions uses it.
 */
package com.zenrodor.project_util;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

class SelectedStyle implements ButtonStyler
{
	@Override
	public void apply(MyRadioButton btn)
	{
		btn.setBackgroundResource(R.drawable.bg_tab_selected);
		btn.setTextColor(AndroidUtils
				.getColorStateListRes(R.drawable.tab_text_color));
	}
}
