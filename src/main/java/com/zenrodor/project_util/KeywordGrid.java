/*
 * A single-select grid that counts a card list by card type and by keyword. createPanel builds one
 * KeywordItem at count 0 for each type and each effect name, then lets CountUpdater add each
 * card's amount through addToCount. It then shows both lists joined together, and getItemView
 * renders each item's name and count.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyGridView;
import com.zenrodor.util.AndroidUtils;

import java.util.ArrayList;

public class KeywordGrid extends MyGridView
{
	/**
	 * Resolved once, when the class loads, so the type names stay in the locale that was active at
	 * that time.
	 */
	static String[] typeNames = { AndroidUtils.getStringRes(R.string.cards_type_minion),
			AndroidUtils.getStringRes(R.string.cards_type_skill),
			AndroidUtils.getStringRes(R.string.cards_type_weapon) };

	/**
	 * Fixed keyword names; CountUpdater matches them against card ids, not against resource
	 * strings.
	 */
	static String[] effectNames = { "冲锋", "过牌", "嘲讽", "沉默", "法强", "单解",
			"范围伤害", "群控", "单控" };

	public KeywordGrid(Context context)
	{
		super(context);
		setMultiSelect(false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{

	}

	@Override
	public View getItemView(int position, View convertView,
			LayoutInflater inflater)
	{
		KeywordItem item = (KeywordItem) getItemAtPosition(position);
		View view = AndroidUtils.inflateView(R.layout.card_type);
		TextView name = (TextView) view.findViewById(R.id.item_icon);
		name.setText(item.getName());
		TextView count = (TextView) view.findViewById(R.id.item_count);
		count.setText(String.valueOf(item.getCount()));
		return view;
	}

	/**
	 * Adds amount to the first item whose name equals flag and then stops; with no match nothing
	 * changes. E.g. items A:0 and B:2, with flag B and amount 3, leave B at 5.
	 */
	public static void addToCount(ArrayList<KeywordItem> items, String flag,
			int amount)
	{
		int count = items.size();
		for (int i = 0; i < count; i++)
		{
			KeywordItem item = items.get(i);
			if (item.getName().equals(flag))
			{
				item.setCount(item.getCount() + amount);
				break;
			}
		}
	}

	/**
	 * Card amounts are added by type to the type items and by card id to the effect items. Both
	 * lists are then joined, type items first, in 4 columns. With 3 types and 9 effects that makes
	 * 12 cells, three full rows.
	 */
	public static KeywordGrid createPanel(Context context,
			ArrayList<Object> cardList)
	{
		ArrayList<Object> nameItems = new ArrayList<Object>();
		for (int i = 0; i < typeNames.length; i++)
		{
			KeywordItem item = new KeywordItem();
			item.setName(typeNames[i]);
			nameItems.add(item);
		}

		ArrayList<Object> effectItems = new ArrayList<Object>();
		for (int i = 0; i < effectNames.length; i++)
		{
			KeywordItem item = new KeywordItem();
			item.setName(effectNames[i]);
			effectItems.add(item);
		}

		// Counting runs before the lists are joined, so each lookup only scans its own list.
		CardData.forEachCard(cardList,
				new CountUpdater(nameItems, effectItems));

		nameItems.addAll(effectItems);

		KeywordGrid grid = new KeywordGrid(context);
		grid.setDataWithColumns(nameItems, 4);
		return grid;
	}
}
