/*
 * Opens a drop-down popup under the anchor with two groups, one for sort order and one for sort
 * key. Each group is first checked from the table's current config, where the checked flag means
 * ascending and the text holds the key. Each then gets a listener that writes later choices back
 * into that config.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyTable;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.AndroidUtils;

class SortClickListener implements View.OnClickListener
{
	private final MyTable table;
	private final View anchor;
	private final Context context;
	private final boolean nameOrOccupation;

	SortClickListener(MyTable table, View anchor, Context context,
			boolean nameOrOccupation)
	{
		this.table = table;
		this.anchor = anchor;
		this.context = context;
		this.nameOrOccupation = nameOrOccupation;
	}

	@Override
	public void onClick(View v)
	{
		CheckableItem oldConfig = table.getConfig();
		LinearLayout root = (LinearLayout) AndroidUtils
				.inflateView(R.layout.sort_items);
		AndroidUtils.createPopupWindow(root, anchor.getWidth(),
				LinearLayout.LayoutParams.WRAP_CONTENT)
				.showAsDropDown(anchor);

		SingleCheckedGroup simpleGroup = CardData
				.createSortOrderGroup(context);
		root.addView(simpleGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The current config decides which order option starts checked: checked picks asc,
		// otherwise desc.
		int id = simpleGroup.getIdByKey(oldConfig.isChecked() ? AndroidUtils
				.getStringRes(R.string.asc) : AndroidUtils
				.getStringRes(R.string.desc));
		// Listeners are attached only after the initial check, so restoring the current state does
		// not write the config back.
		simpleGroup.check(id);
		simpleGroup.setOnCheckedChangeListener(new SortOrderListener(this,
				simpleGroup, table));

		SingleCheckedGroup group = null;
		if (nameOrOccupation)
		{
			group = CardData.createNameOccupationGroup(context);
		} else
		{
			group = CardData.createSortKeyGroup(context);
		}
		root.addView(group, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// A key this group does not offer, such as cost_int in the name-and-occupation group,
		// makes getIdByKey log and return -1.
		group.check(group.getIdByKey(oldConfig.getText()));
		group.setOnCheckedChangeListener(new SortKeyListener(this, group,
				table));
	}
}
