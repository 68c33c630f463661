/*
 * Handles a click on a table-header button. Clicking the selected button refreshes the header
 * styles and reloads the table. Any other button opens a drop-down popup of choices, and
 * PopupCheckedListener applies the one picked.
 */
package com.zenrodor.util;

import android.view.View;
import android.widget.PopupWindow;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.SingleCheckedGroup;
import com.zenrodor.project_util.TableHead;

class TableHeadClickListener implements View.OnClickListener {
	final MyTable table;

	TableHeadClickListener(MyTable table) {
		this.table = table;
	}

	@Override
	public void onClick(View v) {
		MyRadioButton button = (MyRadioButton) v;
		String label = button.getText().toString();
		if (this.table.head.isSelected(button)) {
			this.table.head.refreshStyles();
			this.table.reload();
		} else {
			String[] labels = this.table.splitText(this.table.head
					.getLabel(button));
			// The choices are the button's label split into parts, plus the name label at the end.
			// For example, a label that splits into two parts gives three choices.
			String[] buttonLabels = new String[labels.length + 1];
			System.arraycopy(labels, 0, buttonLabels, 0, labels.length);
			buttonLabels[labels.length] = TableHead.getNameLabel();
			// Popup height is one large font size per choice, capped at the list's current height.
			int windowHeight = Math.min(buttonLabels.length
					* AndroidUtils.getDimensionPixelSizeRes(R.dimen.fs_large),
					this.table.listView.getHeight());
			SingleCheckedGroup group = SingleCheckedGroup
					.createWithLabels(this.table.getContext(), buttonLabels,
							label);
			PopupWindow window = AndroidUtils.createPopupWindow(group,
					button.getWidth(), windowHeight);
			window.showAsDropDown(button, 0, 0);
			group.setOnCheckedChangeListener(new PopupCheckedListener(this, button, window));
		}
	}	
}
