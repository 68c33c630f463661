/*
 * Confirmation callback that deletes the tapped deck through the list view and then notifies the
 * list's action listener.
 */
package com.zenrodor.card_group;

import com.zenrodor.card.CardGroup;
import com.zenrodor.util.DialogCallback;

class CardGroupDeleteDialogListener implements DialogCallback {
	final CardGroupDeleteClickListener clickListener;

	CardGroupDeleteDialogListener(CardGroupDeleteClickListener click,
			CardGroupViewHolder holder) {
		this.clickListener = click;
		this.holder = holder;
	}

	private final CardGroupViewHolder holder;

	@Override
	public void onCancel() {

	}

	@Override
	public void onConfirm(String text) {
		// The deck is looked up from holder.position when the dialog is confirmed, not when the
		// button was tapped.
		CardGroup card = (CardGroup) clickListener.listView.getItem(holder.position);
		clickListener.listView.deleteGroup(card);
		clickListener.listView.clearSelection();
		if (clickListener.listView.listener != null) {
			clickListener.listView.listener.onAction(CardGroupAction.BUTTON_DELETE);
		}
	}

}
