/*
 * One filter column of the table header. It holds a Label that pairs a string-resource id with a
 * column name, an optional list of allowed values, and a comparison operator that is = unless
 * changed. TableHead reads all three when it builds filter records.
 */
package com.zenrodor.project_util;

import com.zenrodor.lscs.R;
import com.zenrodor.card.Label;
import com.zenrodor.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterItem
{
	Label item;
	/**
	 * Null means no preset values; TableHead then skips the column for as long as its label is
	 * unchanged.
	 */
	ArrayList<String> options = null;
	String operator = "=";

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public static FilterItem create(int id, String label)
	{
		return createWithOptions(id, label, null);
	}

	public static FilterItem createWithOperator(int id, String label,
			String operator)
	{
		FilterItem item = createWithOptions(id, label, null);
		item.setOperator(operator);
		return item;
	}

	public static FilterItem createByResId(int id, int translationResId)
	{
		return createWithOptions(id,
				AndroidUtils.getStringRes(translationResId), null);
	}

	public static FilterItem createWithOptions(int id, String label,
			ArrayList<String> options)
	{
		FilterItem item = new FilterItem();
		item.item = Label.create(id, label);
		item.options = options;
		return item;
	}

	/**
	 * Gives each item whose id is R.string.occupation two options, the given occupation and
	 * neutral, replacing any earlier list. Other items are left alone.
	 */
	public static void setOccupationOptions(List<FilterItem> items,
			String occupation)
	{
		int size = items.size();
		for (int i = 0; i < size; i++)
		{
			FilterItem item = items.get(i);
			if (item.item.getId() == R.string.occupation)
			{
				ArrayList<String> array = new ArrayList<String>();
				array.add(occupation);
				array.add(AndroidUtils.getStringRes(R.string.cards_occupation_neutral));
				item.options = array;
			}
		}
	}
}
