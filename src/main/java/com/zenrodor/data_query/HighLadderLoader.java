/*
 * Shows the ladder history list taken from one page of the site. loadNextPage downloads the page,
 * cuts out the first ul after the "contains2" marker, and hands each item to LadderHistoryParser.
 * The ArticleInfo fields are reused: content holds the name, subtitle the relative link and url
 * the time. A row shows the name and time, and a click opens TopicPageActivity with the link
 * prefixed by the site base.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.HttpUtils;
import com.zenrodor.util.ListItemCallback;
import com.zenrodor.util.LoadMoreListView;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.TopicPageActivity;

class HighLadderLoader extends LoadMoreListView
{
	final HighLadderScore score;
	public HighLadderLoader(HighLadderScore score, Context context)
	{
		super(context);
		this.score = score;
		setAutoLoad(false);
	}

	/**
	 * Returns "" when the marker is absent, so nothing is parsed.
	 */
	private String extractLadderSection(String text)
	{
		String ladderHead = "\"contains2\"";
		int index = text.indexOf(ladderHead);
		if(index == -1)
			return "";
		// Cutting the text at the marker makes the next step take the first ul after it rather
		// than an earlier one.
		text = text.substring(index);
		// 天梯
		return AndroidUtils.extractTagContent(text, "<ul ", "</ul>");
	}

	@Override
	public LoadResult loadNextPage()
	{
		// No page parameter is sent, so every call requests the same page.
		String result = HttpUtils.requestString("http://www.hearthstone.com.cn/ladder/history", null);
		LoadResult data = new LoadResult();
		if(result == null || result.length() == 0)
		{
			data.setLoaded(false);
			return data;
		}
		else
		{
			String ladder = extractLadderSection(result);
			ListItemCallback parser = new LadderHistoryParser(this, data);
			LoadMoreListView.parseListItems(ladder, parser);
			// Any non-empty response marks the page loaded, even one without the ladder section.
			data.setLoaded(true);
			return data;
		}
	}

	@Override
	public View createItemView(Object item, View convertView, LayoutInflater inflater)
	{
		LadderHistoryHolder holder;
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.list_ladder_history, null);
			holder = new LadderHistoryHolder(this);
			holder.rankText = (TextView)convertView.findViewById(R.id.text_ladder_rank);
			holder.timeText = (TextView)convertView.findViewById(R.id.text_ladder_time);
			convertView.setTag(holder);
		}
		else
		{
			holder = (LadderHistoryHolder) convertView.getTag();
		}
		ArticleInfo info = (ArticleInfo)item;
		holder.rankText.setText(info.getContent());
		holder.timeText.setText(info.getUrl());
		// The time line is hidden for entries whose time text is empty.
		AndroidUtils.setViewGone(holder.timeText, info.getUrl().length() == 0);
		return convertView;
	}

	@Override
	public void bindItem(Object target)
	{
		ArticleInfo info = (ArticleInfo)target;
		TopicPageActivity.start(getContext(),
				AndroidUtils.getStringRes(R.string.title_ladder_list),
				info.getContent(), "ttph", 
				"http://www.hearthstone.com.cn" + info.getSubtitle(), 1);
	}
}
