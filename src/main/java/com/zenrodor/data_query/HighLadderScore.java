/*
 * Page whose constructor takes the XML attribute set. It is titled with the ladder list string,
 * and a HighLadderLoader is its content.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;

public class HighLadderScore extends MyPage
{
	public HighLadderScore(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setTitle(AndroidUtils.getStringRes(R.string.title_ladder_list));
		addContent(new HighLadderLoader(this, getContext()));
	}
}
