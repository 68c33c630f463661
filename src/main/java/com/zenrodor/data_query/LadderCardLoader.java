/*
 * Auto-loading, paged list of card-group articles. loadNextPage fetches page group.page, and
 * parseCardList walks every listNewsWrap block in the text. parseCardItem turns each block into an
 * ArticleInfo: content holds the h4 title, subtitle the full link and url the date. Rows reuse the
 * list_ladder_history layout, and a click opens TopicPageActivity with the stored link.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.HttpUtils;
import com.zenrodor.util.LoadMoreListView;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.TopicPageActivity;

class LadderCardLoader extends LoadMoreListView
{

	final LadderCardGroupRecommand group;
	public LadderCardLoader(LadderCardGroupRecommand group, Context context)
	{
		super(context);
		this.group = group;
		setAutoLoad(true);
	}
	
	public ArticleInfo parseCardItem(String item)
	{
		ArticleInfo article = new ArticleInfo();
		// 标题
		String title = AndroidUtils.extractTagContent(item, "<h4>", "</h4>");
		article.setContent(title);
		// 链接
		String url = "http://www.hearthstone.com.cn" + AndroidUtils.substringBetween(item, "href=\"", "\"");
		article.setSubtitle(url);
		// 日期
		String publish = AndroidUtils.extractTagContent(item, "class=\"time\">", "</");
		article.setUrl(publish);
		return article;
	}
	public void parseCardList(LoadResult result, String text)
	{
		// The head is 23 characters long. A block found at 100 whose extracted content is 40
		// characters resumes the search at 163.
		String textHead = "div class=\"listNewsWrap";
		String textTail = "</div>";
		int index = 0;
		for(;;)
		{
			index = text.indexOf(textHead, index);
			if(index == -1)
				return;
			// Content runs from just after the head to the first "</div>" after it, so a block
			// with nested divs stops at the innermost close.
			String item = AndroidUtils.extractTagContent(text.substring(index), textHead, textTail);
			ArticleInfo info = parseCardItem(item);
			result.addItem(info);
			// The search resumes past the head and the extracted content, so an empty item cannot
			// repeat.
			index += textHead.length() + item.length();
		}
	}
	
	@Override
	public LoadResult loadNextPage()
	{
		// The page number is sent as the p query value, so page 1 requests "?p=1".
		String text = HttpUtils.requestString("http://www.hearthstone.com.cn/articles/34/?p=" + group.page, null);
		LoadResult result = new LoadResult();
		if(text == null || text.length() == 0)
		{
			result.setLoaded(false);
			return result;
		}
		parseCardList(result, text);
		// Any non-empty response marks the page loaded, even one with no items.
		result.setLoaded(true);
		// The page advances only after a non-empty response, so a failed fetch retries the same
		// page number.
		group.page ++;
		return result;
	}

	@Override
	public View createItemView(Object item, View convertView, LayoutInflater inflater)
	{
		CardViewHolder holder = null;
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.list_ladder_history, null);
			holder = new CardViewHolder(this);
			holder.titleText = (TextView)convertView.findViewById(R.id.text_ladder_rank);
			holder.dateText = (TextView)convertView.findViewById(R.id.text_ladder_time);
			convertView.setTag(holder);
		}
		else
		{
			holder = (CardViewHolder) convertView.getTag();
		}
		ArticleInfo info = (ArticleInfo)item;
		holder.titleText.setText(info.getContent());
		holder.dateText.setText(info.getUrl());
		// The date line is hidden for articles with no date text.
		AndroidUtils.setViewGone(holder.dateText, info.getUrl().length() == 0);
		return convertView;
	}
	
	@Override
	public void bindItem(Object target)
	{
		ArticleInfo info = (ArticleInfo)target;
		TopicPageActivity.start(getContext(),
				AndroidUtils.getStringRes(R.string.title_card_group),
				info.getContent(), "ttkz",
				info.getSubtitle(), 2);
	}
}
