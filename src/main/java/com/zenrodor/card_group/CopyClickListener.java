package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

/**
 * Opens an input dialog prefilled with the group name; CopyInputCallback then saves a copy under
 * the entered name.
 */
class CopyClickListener implements View.OnClickListener
{
	final MyCardGroupListView adapter;
	private final CardGroupViewHolder holder;
	
	CopyClickListener(MyCardGroupListView adapter, CardGroupViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) 
	{
		// The position is read at click time because the view may have been rebound to another
		// row.
		CardGroup card = (CardGroup) adapter.getItem(holder.position);
		MessageDialog dialog = new MessageDialog(AndroidUtils.getStringRes(R.string.card_group_rename_hint), DialogType.DIALOG_INPUT, new CopyInputCallback(this, card));
		dialog.setInitialText(card.getName());
		dialog.show();		
	}
}
