package com.zenrodor.project_util;

import android.widget.RadioGroup;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.MyTable;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.AndroidUtils;

class SortOrderListener implements RadioGroup.OnCheckedChangeListener
{
	final SortClickListener owner;
	private final SingleCheckedGroup simpleGroup;
	private final MyTable table;

	SortOrderListener(SortClickListener sortClickListener,
			SingleCheckedGroup simpleGroup, MyTable table)
	{
		owner = sortClickListener;
		this.simpleGroup = simpleGroup;
		this.table = table;
	}

	/**
	 * Sets checked to true when the first option of createSortOrderGroup is chosen and false for the
	 * other. The config is then passed back through setConfig.
	 */
	@Override
	public void onCheckedChanged(RadioGroup g, int checkedId)
	{
		MyRadioButton checked = simpleGroup.getCheckedButton();
		CheckableItem config = table.getConfig();
		config.setChecked(checked.getValue().equals(
				AndroidUtils.getStringRes(R.string.asc)));
		table.setConfig(config);
	}
}
