/*
 * Callback that receives which deck list button action has completed, as a CardGroupAction.
 */
package com.zenrodor.card_group;

public interface CardGroupActionListener {
	void onAction(CardGroupAction type);
}
