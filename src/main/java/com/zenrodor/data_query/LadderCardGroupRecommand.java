/*
 * Page titled with the card group string, with a LadderCardLoader as content. page is the next
 * page number to request; it starts at 1 and the loader increments it after each non-empty
 * response.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;

public class LadderCardGroupRecommand extends MyPage
{
	int page = 1;
	public LadderCardGroupRecommand(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setTitle(AndroidUtils.getStringRes(R.string.title_card_group));
		addContent(new LadderCardLoader(this, getContext()));
	}
}
