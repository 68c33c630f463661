package com.zenrodor.lscs;

/**
 * Style and theme IDs, type byte 0x0c. The 57 entries fill indices 0x00 to 0x38 without gaps. As
 * in R$string, the fields are listed by name while the values follow another order.
 */
public final class R$style {
    public static final int AppBaseTheme = 0x7f0c0006;
    public static final int AppTheme = 0x7f0c0007;
    public static final int ButtonCicle = 0x7f0c000d;
    public static final int DialogTitleMediacy = 0x7f0c000f;
    public static final int Dialog_Fullscreen = 0x7f0c0004;
    public static final int ErrorTipDialog = 0x7f0c000e;
    public static final int ListView = 0x7f0c000c;
    public static final int MainLayout = 0x7f0c000a;
    public static final int Notitle_Fullscreen = 0x7f0c0005;
    public static final int SetTitle = 0x7f0c000b;
    public static final int SkillText = 0x7f0c0009;
    /**
     * A dot cannot appear in a Java field name, so an underscore in a name such as
     * Theme_Transparent may stand for a dot in the XML style name. Check the XML for both
     * spellings before renaming.
     */
    public static final int Theme_Transparent = 0x7f0c0008;
    public static final int Theme_UMDefault = 0x7f0c0035;
    public static final int Theme_UMDialog = 0x7f0c0034;
    public static final int UMFeedbackTitle = 0x7f0c0027;
    public static final int action_bar_image_view = 0x7f0c0012;
    public static final int action_title = 0x7f0c0013;
    public static final int activity_action_bar = 0x7f0c0011;
    public static final int average_in_horizontal = 0x7f0c0023;
    public static final int card_detail_button = 0x7f0c002a;
    /**
     * comment_prefetch is also a layout name (0x7f03001f). This style ID, 0x7f0c0028, differs from
     * it in the type byte.
     */
    public static final int comment_prefetch = 0x7f0c0028;
    public static final int info_table_line = 0x7f0c001a;
    public static final int lan_DialogWindowAnim = 0x7f0c0001;
    public static final int list_button_style = 0x7f0c0020;
    public static final int music_item = 0x7f0c001d;
    public static final int music_item_name = 0x7f0c001e;
    public static final int myDialogTheme = 0x7f0c002b;
    public static final int notitleDialog = 0x7f0c0003;
    public static final int option_item = 0x7f0c0025;
    public static final int option_name = 0x7f0c0026;
    public static final int options_group = 0x7f0c0024;
    public static final int page_border_style = 0x7f0c0010;
    public static final int page_content_inside = 0x7f0c0017;
    public static final int page_content_outside = 0x7f0c0014;
    public static final int page_indent = 0x7f0c0015;
    public static final int page_scroll_view = 0x7f0c0016;
    public static final int scrshot_dlg_style = 0x7f0c0000;
    public static final int search_condiction_title = 0x7f0c0022;
    public static final int snapshotDialogWindowAnim = 0x7f0c0002;
    public static final int table_style = 0x7f0c0021;
    public static final int textview_attribute_name = 0x7f0c0018;
    public static final int textview_attribute_value = 0x7f0c0019;
    public static final int textview_long_attribute_name = 0x7f0c001b;
    public static final int textview_long_attribute_value = 0x7f0c001c;
    public static final int textview_tip = 0x7f0c001f;
    public static final int topic_title_secondary = 0x7f0c0029;
    public static final int umeng_socialize_action_bar_item_im = 0x7f0c002d;
    public static final int umeng_socialize_action_bar_item_tv = 0x7f0c002e;
    public static final int umeng_socialize_action_bar_itemlayout = 0x7f0c002c;
    public static final int umeng_socialize_dialog_anim_fade = 0x7f0c0032;
    public static final int umeng_socialize_dialog_animations = 0x7f0c0031;
    public static final int umeng_socialize_divider = 0x7f0c0036;
    public static final int umeng_socialize_edit_padding = 0x7f0c0038;
    public static final int umeng_socialize_list_item = 0x7f0c0037;
    public static final int umeng_socialize_popup_dialog = 0x7f0c0030;
    public static final int umeng_socialize_popup_dialog_anim = 0x7f0c002f;
    public static final int umeng_socialize_shareboard_animation = 0x7f0c0033;
}
