/*
 * Three kinds of button action that the deck list reports to a CardGroupActionListener.
 */
package com.zenrodor.card_group;

public enum CardGroupAction {
	BUTTON_ADD, BUTTON_RENAME, BUTTON_DELETE
}
