/*
 * Gives a button the normal tab background and the shared tab text color list;
 * SingleCheckedGroup.createWithLabels uses it.
 */
package com.zenrodor.project_util;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

class NormalStyle implements ButtonStyler
{

	@Override
	public void apply(MyRadioButton btn)
	{
		btn.setBackgroundResource(R.drawable.bg_tab_normal);
		btn.setTextColor(AndroidUtils
				.getColorStateListRes(R.drawable.tab_text_color));
	}
	
}
