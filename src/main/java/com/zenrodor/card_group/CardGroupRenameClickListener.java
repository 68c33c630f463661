/*
 * Rename button handler that opens a text input dialog with the rename prompt. It passes the row's
 * holder to the callback that applies the new name.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class CardGroupRenameClickListener implements View.OnClickListener {
	final MyCardGroupListView listView;

	CardGroupRenameClickListener(MyCardGroupListView listView,
			CardGroupViewHolder holder) {
		this.listView = listView;
		this.holder = holder;
	}

	private final CardGroupViewHolder holder;

	@Override
	public void onClick(View v) {
		MessageDialog typeDialog = new MessageDialog(
				AndroidUtils.getStringRes(R.string.message_input_rename),
				DialogType.DIALOG_INPUT, new CardGroupRenameDialogListener(
						this, holder));
		typeDialog.show();
	}
}
