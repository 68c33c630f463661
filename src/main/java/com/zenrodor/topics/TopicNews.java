/*
 * Grid of five news and discussion cards, each with the flame and role13 icons and a list path,
 * opened through a TopicNewsClickListener holding that title and path.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.Sudoku;

import java.util.ArrayList;

public class TopicNews extends Sudoku{
	public TopicNews(Context context, AttributeSet attrs) {
		super(context, attrs);
		ArrayList<View> views = new ArrayList<View>();
		views.add(createCard("暴雪蓝帖", "list/lt"));
		views.add(createCard("国服资讯", "list/cnnews"));
		views.add(createCard("外服资讯", "list/wfnews"));
		views.add(createCard("游戏问题", "list/wenda"));
		views.add(createCard("玩家交流", "list/jiaoliu"));
		setViews(views);
	}

	/**
	 * Adding a card means one more createCard line with its title and list path.
	 */
	private IconTextView createCard(String title, String url) {
		return IconTextView.createWithColor(getContext(), title,
				R.drawable.icon_flame, R.drawable.icon_role13, url, new TopicNewsClickListener(this, title, url));
	}
}
