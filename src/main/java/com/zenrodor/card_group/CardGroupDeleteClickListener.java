/*
 * Delete button handler that asks for confirmation in a choice dialog. It passes the row's holder
 * to the dialog callback, which does the deletion.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class CardGroupDeleteClickListener implements View.OnClickListener {
	final MyCardGroupListView listView;

	CardGroupDeleteClickListener(MyCardGroupListView listView,
			CardGroupViewHolder holder) {
		this.listView = listView;
		this.holder = holder;
	}

	private final CardGroupViewHolder holder;

	@Override
	public void onClick(View v) {
		MessageDialog typeDialog = new MessageDialog("是否删除此卡组？",
				DialogType.DIALOG_CHOOSE, new CardGroupDeleteDialogListener(
						this, holder));
		typeDialog.show();
	}
}
