/*
 * Holds the title text and boss grid of one area row, stored as the row view's tag.
 */
package com.zenrodor.naxx;

import android.widget.TextView;

class BossAreaViewHolder {
	final private BossAreaAdapter adapter;
	
	BossAreaViewHolder(BossAreaAdapter adapter) {
		this.adapter = adapter;
	}
	TextView title;
	NaxxBossGridView grid;
}
