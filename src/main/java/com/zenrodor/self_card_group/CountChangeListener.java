/*
 * Receives the new total selected-card count after each card click.
 */
package com.zenrodor.self_card_group;

public interface CountChangeListener {
	void onCountChanged(int count);
}
