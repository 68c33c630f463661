/*
 * Grid of guide cards: a first card built by init, followed by twelve list cards each carrying a
 * list path and a TopicGuidesClickListener with that title and path.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.Sudoku;

import java.util.ArrayList;

public class TopicGuides extends Sudoku{
	public TopicGuides(Context context, AttributeSet attrs) {
		super(context, attrs);
		ArrayList<View> views = new ArrayList<View>();
		// init builds the leading card, which has no url and uses TopicGuidesAreaClickListener
		// instead of a per-list listener.
		views.add(init());
		views.add(createCard("精品攻略", "list/zhiye"));
		views.add(createCard("新手攻略", "list/xinshou"));
		views.add(createCard("战士攻略", "list/zs"));
		views.add(createCard("萨满攻略", "list/sm"));
		views.add(createCard("圣骑士攻略", "list/sqs"));
		views.add(createCard("猎人攻略", "list/lr"));
		views.add(createCard("术士攻略", "list/ss"));
		views.add(createCard("德鲁伊攻略", "list/dly"));
		views.add(createCard("法师攻略", "list/fs"));
		views.add(createCard("牧师攻略", "list/ms"));
		views.add(createCard("潜行者攻略", "list/qxz"));
		views.add(createCard("综合经验", "list/zonghe"));
		setViews(views);
	}

	private IconTextView init() {
		return IconTextView.createWithColor(getContext(), "NAXX攻略",
				R.drawable.icon_flame, R.drawable.icon_role10, null, new TopicGuidesAreaClickListener(this));
	}

	/**
	 * All list cards share the flame and role10 icons; only title and path differ.
	 */
	private IconTextView createCard(String title, String url) {
		return IconTextView.createWithColor(getContext(), title,
				R.drawable.icon_flame, R.drawable.icon_role10, url, new TopicGuidesClickListener(this, title, url));
	}
}
