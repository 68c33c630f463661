/*
 * View holder linking a list row's title view to its owning list.
 */
package com.zenrodor.topics;

import android.widget.TextView;

class TopicEssenceListHolder {
	TopicEssenceListHolder(TopicEssenceList list) {
		this.list = list;
	}
	final TopicEssenceList list;
	TextView titleView;
}
