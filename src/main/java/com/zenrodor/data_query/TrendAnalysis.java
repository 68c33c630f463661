/*
 * Page with a resource title, a comment button tab keyed by a "tj_mzqs" statistics key, and a
 * TrendLoader as content. topicKey must be set before the TrendLoader is built, because its
 * constructor reads analysis.topicKey.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;

public class TrendAnalysis extends MyPage
{
	TopicKey topicKey;
	public TrendAnalysis(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		String title = AndroidUtils.getStringRes(R.string.title_trend_analysis);
		topicKey = new TopicKey(title, TopicKey.buildStatKey("tj_mzqs", title));
		setTitle(title);
		addTab(CardData.createCommentButton(getContext(), topicKey));
		addContent(new TrendLoader(this, getContext()));
	}
}
