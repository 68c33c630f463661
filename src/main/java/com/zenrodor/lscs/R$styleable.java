package com.zenrodor.lscs;

/**
 * Each TopicsListView_* or image_text_* constant is a position in the matching array;
 * image_text_textSize = 4 picks its fifth entry, so the arrays hold one and ten ids.
 */
public final class R$styleable {
	public static final int TopicsListView_url = 0;
	public static final int[] TopicsListView;
	public static final int image_text_iconBackground = 9;
	public static final int image_text_iconHeight = 7;
	public static final int image_text_iconPadding = 8;
	public static final int image_text_iconWidth = 6;
	public static final int image_text_orientation = 0;
	public static final int image_text_src = 1;
	public static final int image_text_text = 2;
	public static final int image_text_textColor = 3;
	public static final int image_text_textPadding = 5;
	public static final int image_text_textSize = 4;
	public static final int[] image_text;

	static {
		int[] topicsListViewAttrs = { 2130771968 };
		TopicsListView = topicsListViewAttrs;
		int[] imageTextAttrs = { 2130771969, 2130771970, 2130771971,
				2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
				2130771977, 2130771978 };
		image_text = imageTextAttrs;
	}
}
