/*
 * A distinct activity class for card details opened from combo tags, behaving exactly as
 * CardsDetailActivity does.
 */
package com.zenrodor.cards;

public class CardComboDetailActivity extends CardsDetailActivity {

}
