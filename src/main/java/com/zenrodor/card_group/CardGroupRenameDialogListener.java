/*
 * Input dialog callback that renames the tapped deck to the entered text, clears the list
 * selection and reports BUTTON_RENAME.
 */
package com.zenrodor.card_group;

import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupQuery;
import com.zenrodor.util.DialogCallback;

class CardGroupRenameDialogListener implements DialogCallback {
	final CardGroupRenameClickListener clickListener;

	CardGroupRenameDialogListener(CardGroupRenameClickListener click,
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
		CardGroup card = (CardGroup) clickListener.listView.getItem(holder.position);
		String id = card.getGroupId();
		// The rename goes to CardGroupQuery by group id, not through the list view. Refreshing the
		// shown list is left to the action listener.
		CardGroupQuery.renameGroup(id, text);
		clickListener.listView.clearSelection();
		if (clickListener.listView.listener != null) {
			clickListener.listView.listener.onAction(CardGroupAction.BUTTON_RENAME);
		}
	}

}
