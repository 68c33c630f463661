/*
 * Holds a list row's title view in the row's tag, so recycled rows skip findViewById.
 */
package com.zenrodor.video;

import android.widget.TextView;

/**
 * 列表项显示内容
 *
 */
class KeyViewHolder {
	KeyViewHolder(SearchKeyList listView) {
		list = listView;
	}

	final SearchKeyList list;

	/** 关键字名称 */
	TextView title;
}
