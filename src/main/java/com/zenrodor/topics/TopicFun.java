/*
 * Grid of three picture category cards sharing one role icon; each card's TopicFunClickListener
 * gets the same title and pic path as the card.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.Sudoku;

import java.util.ArrayList;

public class TopicFun extends Sudoku {
	public TopicFun(Context context, AttributeSet attrs) {
		super(context, attrs);
		ArrayList<View> views = new ArrayList<View>();
		views.add(createCard("冏图漫画", "pic/mh"));
		views.add(createCard("壁纸原画", "pic/bz"));
		views.add(createCard("游戏截图", "pic/jt"));
		setViews(views);
	}

	/**
	 * Only title and url vary between cards; both are handed to the listener too.
	 */
	private IconTextView createCard(String title, String url) {
		return IconTextView.createWithColor(getContext(), title,
				R.drawable.icon_flame, R.drawable.icon_role12, url, new TopicFunClickListener(this, title, url));
	}
}
