package com.zenrodor.project_util;

import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

/**
 * Styler used by createWithOptions. It sets a background and the shared text colour list.
 */
class SelectedStyle implements ButtonStyler
{
	@Override
	public void apply(MyRadioButton btn)
	{
		btn.setBackgroundResource(2130837635);
		btn.setTextColor(AndroidUtils
				.getColorStateListRes(2130837650));
	}
}
