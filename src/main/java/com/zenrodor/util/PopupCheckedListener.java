/*
 * Handles a choice in a table-header popup. The chosen radio button's text becomes the header
 * button's label, the table reloads, and the popup closes after 50 ms.
 */
package com.zenrodor.util;

import android.widget.PopupWindow;
import android.widget.RadioGroup;

class PopupCheckedListener implements RadioGroup.OnCheckedChangeListener {
	private final PopupWindow window;
	private final MyRadioButton button;
	final TableHeadClickListener listener;

	PopupCheckedListener(TableHeadClickListener listener, MyRadioButton button, PopupWindow window) {
		this.listener = listener;
		this.button = button;
		this.window = window;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		MyRadioButton clickedButton = (MyRadioButton) group
				.findViewById(checkedId);
		this.listener.table.head.setButtonLabel(this.button, clickedButton
				.getText().toString());
		this.listener.table.reload();
		// The dismissal is posted instead of done here, so the popup closes only after this
		// check-change callback has returned.
		AndroidUtils.postDelayed(new PopupDismissTask(this, window), 50);
	}
}
