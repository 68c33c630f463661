package com.zenrodor.project_util;

import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

/**
 * Styler used by createWithLabels. It differs from SelectedStyle only in the background.
 */
class NormalStyle implements ButtonStyler
{

	@Override
	public void apply(MyRadioButton btn)
	{
		btn.setBackgroundResource(2130837634);
		btn.setTextColor(AndroidUtils
				.getColorStateListRes(2130837650));
	}
	
}
