/*
 * Caches the rank and time views of one ladder history row.
 */
package com.zenrodor.data_query;

import android.widget.TextView;

class LadderHistoryHolder
{
	final HighLadderLoader loader;
	TextView rankText;
	TextView timeText;
	LadderHistoryHolder(HighLadderLoader loader)
	{
		this.loader = loader;
	}
}
