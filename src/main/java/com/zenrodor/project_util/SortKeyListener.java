/*
 * Stores the value of the newly checked key button as the config text and passes the config back
 * through setConfig, so SortClickListener checks that key the next time it opens.
 */
package com.zenrodor.project_util;

import android.widget.RadioGroup;

import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.MyTable;
import com.zenrodor.util.CheckableItem;

class SortKeyListener implements RadioGroup.OnCheckedChangeListener
{
	final SortClickListener owner;
	private final SingleCheckedGroup group;
	private final MyTable table;

	SortKeyListener(SortClickListener sortClickListener,
			SingleCheckedGroup group, MyTable table)
	{
		owner = sortClickListener;
		this.group = group;
		this.table = table;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
	{
		MyRadioButton checked = group.getCheckedButton();
		CheckableItem config = table.getConfig();
		config.setText(checked.getValue());
		table.setConfig(config);
	}
}
