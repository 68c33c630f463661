/*
 * Page with a resource title, a comment button tab and a BigDataLoader as content. topicKey must
 * be set before the loader is built, because the loader's constructor reads page.topicKey.
 */
package com.zenrodor.data_query;

import android.content.Context;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;

public class BigDataPage extends MyPage
{
	TopicKey topicKey;
	public BigDataPage(Context context)
	{
		super(context);
		String title = AndroidUtils.getStringRes(R.string.title_big_data);
		topicKey = new TopicKey(title, TopicKey.buildStatKey("tj_lsdsj", title));
		setTitle(title);
		addTab(CardData.createCommentButton(getContext(), topicKey));
		addContent(new BigDataLoader(this, getContext()));
	}

	public static String fitImageWidth(String content)
	{
		// Only the exact "<img " and "<IMG " prefixes gain the full-width style; a mixed-case tag
		// such as "<Img " is left unchanged.
		String html = content.replace("<img ", "<img style=\"width: 100%;\"height=\"auto\"");
		html = html.replace("<IMG ", "<IMG style=\"width: 100%;\"height=\"auto\"");
		return html;
	}

}
