/*
 * Called once per list item by LoadMoreListView.parseListItems. It builds an ArticleInfo with the
 * link text as content, the relative href as subtitle and the time as the url field, then appends
 * it to the LoadResult given at construction.
 */
package com.zenrodor.data_query;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.ListItemCallback;
import com.zenrodor.util.LoadResult;

class LadderHistoryParser implements ListItemCallback
{
	private final LoadResult result;
	final HighLadderLoader loader;
	LadderHistoryParser(HighLadderLoader loader, LoadResult result)
	{
		this.loader = loader;
		this.result = result;
	}
	@Override
	public void onItem(String item)
	{
		ArticleInfo info = new ArticleInfo();
		// 名称
		String name = AndroidUtils.extractTagContent(item, "<a ", "</a>");
		info.setContent(name);
		// 链接
		String url = AndroidUtils.substringBetween(item, "href=\"", "\"");
		info.setSubtitle(url);
		// 时间
		String time = AndroidUtils.extractTagContent(item, "class=\"time\">", "</");
		info.setUrl(time);
		result.addItem(info);
	}
}
