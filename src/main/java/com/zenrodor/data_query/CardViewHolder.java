/*
 * Caches the title and date views of one card-list row.
 */
package com.zenrodor.data_query;

import android.widget.TextView;

class CardViewHolder
{
	final LadderCardLoader loader;
	TextView titleText;
	TextView dateText;
	
	CardViewHolder(LadderCardLoader loader)
	{
		this.loader = loader;
	}
}
