/*
 * On confirm, names the group after the entered text and stores it as a copy through the list's
 * copyGroup. It then clears the row selection and tells the optional listener that a group was
 * added. Cancel does nothing.
 */
package com.zenrodor.card_group;

import com.zenrodor.card.CardGroup;
import com.zenrodor.util.DialogCallback;

class CopyInputCallback implements DialogCallback
{
	final CopyClickListener clickListener;
	private final CardGroup card;
	
	CopyInputCallback(CopyClickListener clickListener, CardGroup card)
	{
		this.clickListener = clickListener;
		this.card = card;
	}

	@Override
	public void onConfirm(String text) 
	{
		card.setName(text);
		clickListener.adapter.copyGroup(card);
		clickListener.adapter.clearSelection();
		if (clickListener.adapter.listener != null)
			clickListener.adapter.listener.onAction(CardGroupAction.BUTTON_ADD);
	}

	@Override
	public void onCancel() 
	{
	}
}
