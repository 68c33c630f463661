/*
 * Grid of nine class deck cards, each an IconTextView with the flame icon, a per-class role icon
 * and a list path ending in kz. Each card gets its own TopicCardClickListener holding the same
 * title and path, so a tap opens TopicListActivity for that list.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.Sudoku;

import java.util.ArrayList;

public class TopicCardGroup extends Sudoku {
	public TopicCardGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		ArrayList<View> views = new ArrayList<View>();
		views.add(createCard("战士套牌", "list/zs/kz", R.drawable.icon_role1));
		views.add(createCard("萨满套牌", "list/sm/kz", R.drawable.icon_role9));
		views.add(createCard("圣骑士套牌", "list/sqs/kz", R.drawable.icon_role2));
		views.add(createCard("猎人套牌", "list/lr/kz", R.drawable.icon_role3));
		views.add(createCard("术士套牌", "list/ss/kz", R.drawable.icon_role8));
		views.add(createCard("德鲁伊套牌", "list/dly/kz", R.drawable.icon_role11));
		views.add(createCard("法师套牌", "list/fs/kz", R.drawable.icon_role4));
		views.add(createCard("牧师套牌", "list/ms/kz", R.drawable.icon_role5));
		views.add(createCard("潜行者套牌", "list/qxz/kz", R.drawable.icon_role6));
		setViews(views);
	}

	/**
	 * The title doubles as the listener's type and url as its key, so changing a card's text also
	 * changes the header TopicListActivity shows.
	 */
	private IconTextView createCard(String title, String url, int icon) {
		return IconTextView.createWithColor(getContext(), title,
				R.drawable.icon_flame, icon, url, new TopicCardClickListener(this, title, url));
	}
}
