/*
 * Static helpers for the card screens. They turn string-resource id tables into option labels,
 * build the filter columns, sort-option groups and caption buttons, and map localized occupation
 * and rarity strings to icons and colors. Matching compares against the localized text from
 * AndroidUtils.getStringRes, so any string passed in must come from the same resources and locale.
 * The sort button's SortClickListener calls back into the group factories here. The comment button
 * carries its TopicKey as a view tag for CommentClickListener. forEachCard and sortByNumber expect
 * lists that hold only CardInfo objects.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zenrodor.lscs.R;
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
	 * Ten occupations with neutral last; getOptionsFor returns these for the occupation tab.
	 */
	private static final int[] occupationIds = { R.string.cards_occupation_paladin,
			R.string.cards_occupation_thief, R.string.cards_occupation_druid, R.string.cards_occupation_mage, R.string.cards_occupation_hunter,
			R.string.cards_occupation_priest, R.string.cards_occupation_shamam, R.string.cards_occupation_warriop,
			R.string.cards_occupation_warlock, R.string.cards_occupation_neutral };

	/**
	 * The same nine occupations in the same order, without the neutral entry.
	 */
	public static final int[] valueIds = { R.string.cards_occupation_paladin, R.string.cards_occupation_thief,
			R.string.cards_occupation_druid, R.string.cards_occupation_mage, R.string.cards_occupation_hunter,
			R.string.cards_occupation_priest, R.string.cards_occupation_shamam, R.string.cards_occupation_warriop, R.string.cards_occupation_warlock };

	private static final int[] typeIds = { R.string.cards_type_skill,
			R.string.cards_type_minion, R.string.cards_type_weapon, R.string.cards_type_brm, R.string.cards_type_naxx,
			R.string.cards_type_yuren, R.string.cards_type_gvg, R.string.cards_type_jixie,
			R.string.cards_type_yeshou, R.string.cards_type_emo, R.string.cards_type_tuteng,
			R.string.cards_type_long, R.string.cards_type_haidao };

	/**
	 * Rarity resources; getColorForLevel matches the last four of them, and the first one gets its
	 * fallback color.
	 */
	private static final int[] rarityIds = { R.string.cards_rairty_basic, R.string.cards_rairty_normal,
			R.string.cards_rairty_scare, R.string.cards_rairty_epic, R.string.cards_rairty_legend };

	/**
	 * Eleven entries, zero to nine and then one more, used for any tab that is not rarity,
	 * occupation, type or emulation.
	 */
	private static final int[] statIds = { R.string.zero, R.string.one,
			R.string.two, R.string.three, R.string.four, R.string.five,
			R.string.six, R.string.seven, R.string.eight, R.string.nine,
			R.string.more_then_nine };

	public static String[] getOptionsFor(String tab)
	{
		int[] ids;
		// The tab title is compared with the localized tab names, so a title from another locale,
		// or any unknown title, falls through to statIds.
		if (tab.equals(AndroidUtils.getStringRes(R.string.cards_rairty)))
			ids = rarityIds;
		else if (tab.equals(AndroidUtils.getStringRes(R.string.occupation)))
			ids = occupationIds;
		else if (tab.equals(AndroidUtils.getStringRes(R.string.type)))
			ids = typeIds;
		else if (tab.equals(AndroidUtils.getStringRes(R.string.emulation)))
		{
			// The emulation tab reads a string array resource directly and skips resolveStrings.
			return AndroidUtils.getStringArrayRes(R.array.emulation_name);
		} else
			ids = statIds;
		return resolveStrings(ids);
	}

	/**
	 * Resolves each id in order into an array of the same length; an empty id table gives an empty
	 * array.
	 */
	public static String[] resolveStrings(int[] ids)
	{
		String[] strings = new String[ids.length];
		for (int i = 0; i < strings.length; i++)
			strings[i] = AndroidUtils.getStringRes(ids[i]);
		return strings;
	}

	/**
	 * Five filter columns in order. The first is the name column, whose id is R.string.all and
	 * whose label is TableHead's name label. Then come cost, rarity, type and occupation, each
	 * labelled by its column-name resource. TableHead.populate marks the first one as its selected
	 * button, and collectFilters later skips it.
	 */
	public static ArrayList<FilterItem> createDefaultFilters()
	{
		ArrayList<FilterItem> options = new ArrayList<FilterItem>();
		options.add(FilterItem.create(R.string.all,
				TableHead.getNameLabel()));
		options.add(FilterItem.createByResId(R.string.cost, R.string.cards_column_cost));
		options.add(FilterItem.createByResId(R.string.cards_rairty, R.string.cards_column_rairty));
		FilterItem typeFilter = FilterItem.createByResId(R.string.type,
				R.string.cards_column_type);
		// Type values are matched with like instead of the default = when TableHead.collectFilters
		// builds the records.
		typeFilter.setOperator("like");
		options.add(typeFilter);
		options.add(FilterItem.createByResId(R.string.occupation, R.string.cards_column_occupation));
		return options;
	}

	/**
	 * A single occupation column whose id matches the check in FilterItem.setOccupationOptions,
	 * which fills in its options later.
	 */
	public static ArrayList<FilterItem> createOccupationFilters()
	{
		ArrayList<FilterItem> options = new ArrayList<FilterItem>();
		options.add(FilterItem.create(R.string.occupation, "occupation"));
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
						Label.createFromResource(R.string.asc, R.string.asc),
						Label.createFromResource(R.string.desc, R.string.desc) });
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
						Label.create(R.string.name, "name_py"),
						Label.create(R.string.occupation,
								"occupation_py"),
						Label.create(R.string.type, "type_py"),
						Label.create(R.string.cards_rairty, "rairty_num"),
						Label.create(R.string.cost, "cost_int"),
						Label.create(R.string.attack, "attack_int"),
						Label.create(R.string.life, "life_int") });
		// Seven keys at 4 per row make two rows, one of 4 and one of 3.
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
						Label.create(R.string.name, "name_py"),
						Label.create(R.string.occupation, "occupation_py") });
	}

	/**
	 * Offers the full key set; use the four-argument form with true to offer only name and
	 * occupation.
	 */
	public static TagView createSortButton(Context context,
			MyTable table, View anchor)
	{
		return createSortButton(context, table, anchor, false);
	}

	public static TagView createSortButton(final Context context,
			final MyTable table, final View anchor, boolean nameOrOccupation)
	{
		// The caption is a fixed literal, not a string resource.
		TagView sortButton = new TagView(context, "排序");
		sortButton.setOnClickListener(new SortClickListener(table, anchor,
				context, nameOrOccupation));
		return sortButton;
	}

	public static TagView createCommentButton(Context context,
			String categoryId, String contentId)
	{
		// Wraps the two ids into a TopicKey and delegates to the other overload.
		return createCommentButton(context, new TopicKey(categoryId, contentId));
	}

	public static TagView createCommentButton(Context context,
			TopicKey topicKey)
	{
		TagView commentButton = new TagView(context, "评论");
		// The key travels as the view tag and CommentClickListener casts it back, so the tag must
		// stay a TopicKey.
		commentButton.setTag(topicKey);
		commentButton.setOnClickListener(new CommentClickListener(context));
		return commentButton;
	}

	/**
	 * Compares level with four localized rarity names (legend, epic, cards_rairty_scare and
	 * normal) and returns the color for the one that matches. Basic, and any other text, get the
	 * last color.
	 */
	public static int getColorForLevel(String level)
	{
		if (level.equals(AndroidUtils.getStringRes(R.string.cards_rairty_legend)))
			return Color.parseColor("#BB7700");
		if (level.equals(AndroidUtils.getStringRes(R.string.cards_rairty_epic)))
			return Color.parseColor("#8A28E2");
		if (level.equals(AndroidUtils.getStringRes(R.string.cards_rairty_scare)))
			return Color.parseColor("#0000CD");
		if (level.equals(AndroidUtils.getStringRes(R.string.cards_rairty_normal)))
			return Color.parseColor("#606060");
		else
			return Color.parseColor("#663300");
	}

	/**
	 * Sorts in place, ascending, by the integer in each CardInfo's description; see CostComparator
	 * for what non-numeric text does.
	 */
	public static void sortByNumber(ArrayList<? extends Object> cards)
	{
		Collections.sort(cards, new CostComparator());
	}

	/**
	 * Copies a fixed text to the clipboard and passes along a message that embeds the same text.
	 */
	public static void copyGroupNumber()
	{
		String content = "123456789";
		AndroidUtils.copyToClipboard(content, "官方群号" + content + "已复制到剪贴板");
	}

	/**
	 * Maps nine localized occupation names to their icons. Neutral and any unmatched text return
	 * 0, so callers must test for 0 before using the result as a drawable.
	 */
	public static int getIconFor(String occu)
	{
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_druid)))
			return R.drawable.druid;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_thief)))
			return R.drawable.rogue;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_priest)))
			return R.drawable.priest;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_mage)))
			return R.drawable.mage;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_warriop)))
			return R.drawable.warrior;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_warlock)))
			return R.drawable.warlock;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_shamam)))
			return R.drawable.shaman;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_hunter)))
			return R.drawable.hunter;
		if (occu.equals(AndroidUtils.getStringRes(R.string.cards_occupation_paladin)))
			return R.drawable.paladin;
		return 0;
	}

	/**
	 * Visits the cards in list order and does nothing when either argument is null. Each element
	 * is cast to CardInfo, so any other type throws ClassCastException.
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
	 * An id containing xx is treated as a pattern: every xx becomes %, e.g. EX1_xx gives EX1_%,
	 * and the id is looked up through CardInfoQuery.findCardId. Ids without xx are returned
	 * unchanged.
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
