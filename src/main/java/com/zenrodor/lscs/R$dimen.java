package com.zenrodor.lscs;

/**
 * Dimension resource IDs, type byte 0x0a. The values are IDs, not sizes. Resolve them through
 * Resources to get pixels for the current screen density.
 */
public final class R$dimen {
    public static final int main_menu_width=0x7f0a0000;
    /**
     * Entry 2 is listed before entry 1. The order in this file means nothing, because lookups go
     * only by value.
     */
    public static final int search_item_width=0x7f0a0002;
    public static final int search_item_height=0x7f0a0001;
    /**
     * Entry 0x20 appears here, well ahead of its neighbours 0x21 and 0x22 further down. It occurs
     * only once, which keeps every ID unique within the type.
     */
    public static final int actio_bar_height=0x7f0a0020;
    public static final int conner=0x7f0a0003;
    public static final int action_bar_item_margin=0x7f0a0004;
    public static final int action_bar_item_padding=0x7f0a0005;
    public static final int activity_horizontal_margin=0x7f0a0007;
    public static final int activity_vertical_margin=0x7f0a0008;
    public static final int info_page_padding=0x7f0a0006;
    public static final int thumb_height=0x7f0a0009;
    public static final int avatar_rect=0x7f0a000a;
    public static final int avatar_mini=0x7f0a000b;
    public static final int item_rect=0x7f0a000c;
    public static final int item_mini=0x7f0a000d;
    public static final int image_width=0x7f0a000e;
    public static final int image_height=0x7f0a000f;
    public static final int vertical_width_small=0x7f0a0010;
    public static final int vertical_height_small=0x7f0a0011;
    public static final int ad_height=0x7f0a0012;
    public static final int ad_height_big=0x7f0a0013;
    public static final int block_gap=0x7f0a0014;
    public static final int padding_small=0x7f0a0015;
    public static final int padding_middle=0x7f0a0016;
    public static final int padding_big=0x7f0a0017;
    public static final int padding_biger=0x7f0a0018;
    public static final int font_big=0x7f0a0019;
    public static final int font_middle=0x7f0a001a;
    public static final int font_small=0x7f0a001b;
    public static final int font_small_er=0x7f0a001c;
    public static final int notification_text_size=0x7f0a001d;
    public static final int info_table_cell_height=0x7f0a001e;
    public static final int card_group_analyze_font=0x7f0a001f;
    public static final int actio_bar_item=0x7f0a0021;
    public static final int actio_bar_item_padding=0x7f0a0022;
    public static final int popup_menu_item_height=0x7f0a0023;
    public static final int option_group_title_height=0x7f0a0024;
    public static final int option_item_padding=0x7f0a0025;
    public static final int option_item_height=0x7f0a0026;
    public static final int topic_title_height=0x7f0a0027;
    public static final int option_name_font_size=0x7f0a0028;
    public static final int page_name_padding=0x7f0a0029;
    public static final int table_head_height=0x7f0a002a;
    public static final int tip_font_size=0x7f0a002b;
    public static final int suoku_item_heigh=0x7f0a002c;
    /**
     * The widths take entries 0x35 to 0x37, while the heights below take 0x32 to 0x34. So
     * card_icon_width_1 and card_icon_height_1 are 3 apart, and neither can be derived from the
     * other by adding one.
     */
    public static final int card_icon_width_1=0x7f0a0035;
    public static final int card_icon_width_2=0x7f0a0036;
    public static final int card_icon_width_3=0x7f0a0037;
    public static final int card_icon_height_1=0x7f0a0032;
    public static final int card_icon_height_2=0x7f0a0033;
    public static final int card_icon_height_3=0x7f0a0034;
    public static final int card_basic_info_line_spacing=0x7f0a002d;
    public static final int normal_line_spacing=0x7f0a002e;
    public static final int card_diy_grid_spacing=0x7f0a002f;
    public static final int card_group_table_line_min_height=0x7f0a0030;
    public static final int card_height_of_combo=0x7f0a0031;
    /**
     * The width here is 0x39 and the height is 0x38, reversed against the order in which they are
     * listed.
     */
    public static final int cards_table_icon_width=0x7f0a0039;
    public static final int cards_table_icon_height=0x7f0a0038;
    public static final int cards_table_line_height=0x7f0a003a;
    public static final int maker_name_text_size=0x7f0a003b;
    public static final int maker_desc_text_size=0x7f0a003c;
    public static final int maker_type_text_size=0x7f0a003d;
    public static final int maker_text_spacing=0x7f0a003e;
    public static final int hero_icon_height=0x7f0a003f;
    public static final int pillar_text_size=0x7f0a0040;
    public static final int pillar_height=0x7f0a0041;
    public static final int dp25=0x7f0a0042;
    public static final int dp35=0x7f0a0043;
    public static final int alphabet_size=0x7f0a0044;
    public static final int umeng_socialize_pad_window_height=0x7f0a0045;
    /**
     * This is the last entry, 0x46, so 71 dimensions cover entries 0x00 to 0x46 with no gaps.
     */
    public static final int umeng_socialize_pad_window_width=0x7f0a0046;
}
