package com.zenrodor.project_util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.card.Label;
import com.zenrodor.util.MyTable;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.TagView;

import java.util.ArrayList;
import java.util.Collections;

public class CardData
{
	/**
	 * occupationIds is valueIds plus one trailing id. Keep the shared entries in the same order in
	 * both arrays.
	 */
	private static final int[] occupationIds = { 2131296313,
			2131296314, 2131296315, 2131296316, 2131296317,
			2131296318, 2131296319, 2131296321,
			2131296320, 2131296322 };

	public static final int[] valueIds = { 2131296313, 2131296314,
			2131296315, 2131296316, 2131296317,
			2131296318, 2131296319, 2131296321, 2131296320 };

	private static final int[] typeIds = { 2131296300,
			2131296301, 2131296302, 2131296305, 2131296303,
			2131296308, 2131296304, 2131296306,
			2131296307, 2131296309, 2131296310,
			2131296311, 2131296312 };

	private static final int[] rarityIds = { 2131296324, 2131296325,
			2131296326, 2131296327, 2131296328 };

	private static final int[] statIds = { 2131296356, 2131296357,
			2131296358, 2131296359, 2131296360, 2131296361,
			2131296362, 2131296363, 2131296364, 2131296365,
			2131296366 };

	/**
	 * Chooses the option list by comparing the tab text with string resources. A tab that matches
	 * none of them gets the stat list.
	 */
	public static String[] getOptionsFor(String tab)
	{
		int[] ids;
		if (tab.equals(AndroidUtils.getStringRes(2131296323)))
			ids = rarityIds;
		else if (tab.equals(AndroidUtils.getStringRes(2131296346)))
			ids = occupationIds;
		else if (tab.equals(AndroidUtils.getStringRes(2131296347)))
			ids = typeIds;
		else if (tab.equals(AndroidUtils.getStringRes(2131296390)))
		{
			// This tab reads a string array resource directly instead of resolving ids.
			return AndroidUtils.getStringArrayRes(2131099651);
		} else
			ids = statIds;
		return resolveStrings(ids);
	}

	public static String[] resolveStrings(int[] ids)
	{
		String[] strings = new String[ids.length];
		for (int i = 0; i < strings.length; i++)
			strings[i] = AndroidUtils.getStringRes(ids[i]);
		return strings;
	}

	/**
	 * Default header columns, with the name column first. Only the type column filters with
	 * "like"; the others use "=".
	 */
	public static ArrayList<FilterItem> createDefaultFilters()
	{
		ArrayList<FilterItem> options = new ArrayList<FilterItem>();
		options.add(FilterItem.create(2131296330,
				TableHead.getNameLabel()));
		options.add(FilterItem.createByResId(2131296348, 2131296261));
		options.add(FilterItem.createByResId(2131296323, 2131296259));
		FilterItem typeFilter = FilterItem.createByResId(2131296347,
				2131296257);
		typeFilter.setOperator("like");
		options.add(typeFilter);
		options.add(FilterItem.createByResId(2131296346, 2131296258));
		return options;
	}

	public static ArrayList<FilterItem> createOccupationFilters()
	{
		ArrayList<FilterItem> options = new ArrayList<FilterItem>();
		options.add(FilterItem.create(2131296346, "occupation"));
		return options;
	}

	/**
	 * Both arguments of each option are the same resource. SortClickListener and
	 * SortOrderListener compare values with the first option's string to get the checked flag.
	 */
	public static SingleCheckedGroup createSortOrderGroup(Context context)
	{
		return SingleCheckedGroup.createWithOptions(
				context,
				new Label[] {
						Label.createFromResource(2131296367, 2131296367),
						Label.createFromResource(2131296368, 2131296368) });
	}

	/**
	 * The values are the keys that SortKeyListener stores in the table config and that
	 * SortClickListener looks up again. The group wraps at 4 columns.
	 */
	public static SingleCheckedGroup createSortKeyGroup(Context context)
	{
		SingleCheckedGroup g = SingleCheckedGroup.createWithOptions(
				context,
				new Label[] {
						Label.create(2131296345, "name_py"),
						Label.create(2131296346,
								"occupation_py"),
						Label.create(2131296347, "type_py"),
						Label.create(2131296323, "rairty_num"),
						Label.create(2131296348, "cost_int"),
						Label.create(2131296349, "attack_int"),
						Label.create(2131296350, "life_int") });
		g.setMaxColumns(4);
		return g;
	}

	/**
	 * Same first two options as createSortKeyGroup, with the same values.
	 */
	public static SingleCheckedGroup createNameOccupationGroup(Context context)
	{
		return SingleCheckedGroup.createWithOptions(
				context,
				new Label[] {
						Label.create(2131296345, "name_py"),
						Label.create(2131296346, "occupation_py") });
	}

	public static TagView createSortButton(Context context,
			MyTable table, View anchor)
	{
		return createSortButton(context, table, anchor, false);
	}

	/**
	 * nameOrOccupation selects the two-option key list instead of the full one.
	 */
	public static TagView createSortButton(final Context context,
			final MyTable table, final View anchor, boolean nameOrOccupation)
	{
		TagView sortButton = new TagView(context, "排序");
		sortButton.setOnClickListener(new SortClickListener(table, anchor,
				context, nameOrOccupation));
		return sortButton;
	}

	public static TagView createCommentButton(Context context,
			String categoryId, String contentId)
	{
		return createCommentButton(context, new TopicKey(categoryId, contentId));
	}

	/**
	 * The topic key rides on the view's tag; CommentClickListener reads it back from the clicked
	 * view.
	 */
	public static TagView createCommentButton(Context context,
			TopicKey topicKey)
	{
		TagView commentButton = new TagView(context, "评论");
		commentButton.setTag(topicKey);
		commentButton.setOnClickListener(new CommentClickListener(context));
		return commentButton;
	}

	/**
	 * Colour for a rarity string. Any string not matched falls through to the last colour.
	 */
	public static int getColorForLevel(String level)
	{
		if (level.equals(AndroidUtils.getStringRes(2131296328)))
			return Color.parseColor("#BB7700");
		if (level.equals(AndroidUtils.getStringRes(2131296327)))
			return Color.parseColor("#8A28E2");
		if (level.equals(AndroidUtils.getStringRes(2131296326)))
			return Color.parseColor("#0000CD");
		if (level.equals(AndroidUtils.getStringRes(2131296325)))
			return Color.parseColor("#606060");
		else
			return Color.parseColor("#663300");
	}

	/**
	 * Sorts in place by numeric description, ascending. Every element must be a CardInfo.
	 */
	public static void sortByNumber(ArrayList<? extends Object> cards)
	{
		Collections.sort(cards, new CostComparator());
	}

	public static void copyGroupNumber()
	{
		String content = "123456789";
		AndroidUtils.copyToClipboard(content, "官方群号" + content + "已复制到剪贴板");
	}

	/**
	 * Icon resource for an occupation string, or 0 when none matches.
	 */
	public static int getIconFor(String occu)
	{
		if (occu.equals(AndroidUtils.getStringRes(2131296315)))
			return 2130837569;
		if (occu.equals(AndroidUtils.getStringRes(2131296314)))
			return 2130837672;
		if (occu.equals(AndroidUtils.getStringRes(2131296318)))
			return 2130837639;
		if (occu.equals(AndroidUtils.getStringRes(2131296316)))
			return 2130837616;
		if (occu.equals(AndroidUtils.getStringRes(2131296321)))
			return 2130837875;
		if (occu.equals(AndroidUtils.getStringRes(2131296320)))
			return 2130837872;
		if (occu.equals(AndroidUtils.getStringRes(2131296319)))
			return 2130837663;
		if (occu.equals(AndroidUtils.getStringRes(2131296317)))
			return 2130837598;
		if (occu.equals(AndroidUtils.getStringRes(2131296313)))
			return 2130837631;
		return 0;
	}

	/**
	 * A null list or visitor does nothing. Every element must be a CardInfo.
	 */
	public static void forEachCard(ArrayList<Object> list, CardVisitor visitor)
	{
		if (list == null || visitor == null)
			return;
		int size = list.size();
		for (int i = 0; i < size; i++)
			visitor.visit((CardInfo) list.get(i));
	}

	/**
	 * Each "xx" becomes "%" for a pattern lookup, for example "ABxx" becomes "AB%". Ids without
	 * "xx" are returned unchanged.
	 */
	public static String decodeWildcard(String cardId)
	{
		if (cardId.contains("xx"))
		{
			String like = cardId.replace("xx", "%");
			return CardInfoQuery.findCardId(like);
		}
		return cardId;
	}
}
