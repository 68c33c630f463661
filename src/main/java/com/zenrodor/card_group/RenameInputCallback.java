package com.zenrodor.card_group;

import com.zenrodor.card.CardGroup;
import com.zenrodor.util.DialogCallback;

class RenameInputCallback implements DialogCallback
{
	final DeleteClickListener clickListener;
	private final CardGroup card;
	
	RenameInputCallback(DeleteClickListener clickListener, CardGroup card)
	{
		this.clickListener = clickListener;
		this.card = card;
	}

	@Override
	public void onConfirm(String text) 
	{
		// Renames the list's own group object, then stores it as a new group.
		card.setName(text);
		clickListener.adapter.addCard(card);
		// The selection is cleared before the optional listener hears BUTTON_ADD; a null listener
		// skips that step.
		clickListener.adapter.init();
		if (clickListener.adapter.listener != null)
			clickListener.adapter.listener.onAction(CardGroupAction.BUTTON_ADD);
	}

	@Override
	public void onCancel() 
	{
	}
}
