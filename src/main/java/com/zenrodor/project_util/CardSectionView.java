/*
 * A vertical section with a title on top and, under it, a vertical list of combo rows filled in by
 * bind.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.cards.ComboInfo;
import com.zenrodor.cards.ComboTagsView;
import com.zenrodor.util.AndroidUtils;

import java.util.ArrayList;

public class CardSectionView extends LinearLayout
{

	private TextView title;
	private LinearLayout cardList;

	/**
	 * Called from the constructor to build both children once; bind relies on title and cardList
	 * already existing.
	 */
	private void init()
	{
		setOrientation(LinearLayout.VERTICAL);
		title = (TextView) AndroidUtils.inflateView(R.layout.combo_title);
		addView(title, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		cardList = new LinearLayout(getContext());
		cardList.setOrientation(LinearLayout.VERTICAL);
		addView(cardList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public CardSectionView(Context context)
	{
		super(context);
		init();
	}

	/**
	 * Sets the title and appends one full-width row per combo, in list order. Rows are never
	 * removed, so a second bind adds after the earlier rows, and an empty list leaves only the
	 * title.
	 */
	public void bind(String text, ArrayList<ComboInfo> combos, String occuLabel)
	{
		title.setText(text);
		int count = combos.size();
		for (int i = 0; i < count; i++)
		{
			ComboInfo combo = combos.get(i);
			cardList.addView(
					ComboTagsView.createTagLayout(getContext(), combo,
							occuLabel), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}
}
