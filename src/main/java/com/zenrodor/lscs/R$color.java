package com.zenrodor.lscs;

/**
 * Color resource IDs, type byte 0x08, entries 0x00 to 0x4f with no gaps. Each value names a
 * resource and is not an ARGB color. Resolve it through Resources or Context to get the real
 * color. Drawing with the ID itself would give an alpha of 0x7f, about half transparent, and
 * meaningless RGB channels.
 */
public final class R$color {
    /**
     * These are static final compile-time constants, so javac copies each value into every class
     * that reads it. If a value changes without those classes being recompiled, they keep the old
     * ID and may resolve a different resource or none.
     */
    public static final int black=0x7f080000;
    public static final int blue=0x7f080001;
    public static final int white=0x7f080002;
    public static final int gray=0x7f080003;
    public static final int red=0x7f080004;
    public static final int transparent=0x7f080005;
    public static final int black_alpha=0x7f080006;
    public static final int black_alpha_deep=0x7f080007;
    public static final int white_alpha=0x7f080008;
    public static final int white_alpha_deep=0x7f080009;
    public static final int txt_nav_normal=0x7f08000a;
    public static final int txt_nav_disable=0x7f08000b;
    public static final int txt_blue=0x7f08000c;
    public static final int txt_orange=0x7f08000d;
    public static final int txt_blue_alpha=0x7f08000e;
    public static final int bg_selected=0x7f08000f;
    public static final int bg_blue=0x7f080010;
    public static final int color_red=0x7f080011;
    public static final int color_blue=0x7f080012;
    public static final int color_green=0x7f080013;
    public static final int color_purple=0x7f080014;
    public static final int font_gray=0x7f080015;
    public static final int font_blue=0x7f080016;
    public static final int font_gray_press=0x7f080017;
    public static final int bg_gray_divider=0x7f080018;
    public static final int bg_0=0x7f080019;
    public static final int bg_1=0x7f08001a;
    public static final int bg_2=0x7f08001b;
    public static final int bg_3=0x7f08001c;
    public static final int bg_4=0x7f08001d;
    public static final int bg_5=0x7f08001e;
    public static final int bg_6=0x7f08001f;
    public static final int bg_7=0x7f080020;
    public static final int bg_8=0x7f080021;
    public static final int contents_text=0x7f080022;
    public static final int encode_view=0x7f080023;
    public static final int help_button_view=0x7f080024;
    public static final int help_view=0x7f080025;
    public static final int possible_result_points=0x7f080026;
    public static final int result_image_border=0x7f080027;
    public static final int result_minor_text=0x7f080028;
    public static final int result_points=0x7f080029;
    public static final int result_text=0x7f08002a;
    public static final int result_view=0x7f08002b;
    public static final int sbc_header_text=0x7f08002c;
    public static final int sbc_header_view=0x7f08002d;
    public static final int sbc_list_item=0x7f08002e;
    public static final int sbc_layout_view=0x7f08002f;
    public static final int sbc_page_number_text=0x7f080030;
    public static final int sbc_snippet_text=0x7f080031;
    public static final int share_text=0x7f080032;
    public static final int status_view=0x7f080033;
    public static final int status_text=0x7f080034;
    public static final int viewfinder_frame=0x7f080035;
    public static final int viewfinder_laser=0x7f080036;
    public static final int viewfinder_mask=0x7f080037;
    public static final int bg_balck_alpha=0x7f080038;
    public static final int bg_nav_second=0x7f080039;
    public static final int gift_frame_color=0x7f08003a;
    public static final int option_name_color=0x7f08003b;
    public static final int dialog_title_color=0x7f08003c;
    public static final int light_gray=0x7f08003d;
    public static final int light_red=0x7f08003e;
    public static final int dark_green=0x7f08003f;
    public static final int dark_blue=0x7f080040;
    public static final int umeng_fb_color_btn_pressed=0x7f080041;
    public static final int umeng_fb_color_btn_normal=0x7f080042;
    public static final int umeng_socialize_comments_bg=0x7f080043;
    public static final int umeng_socialize_color_group=0x7f080044;
    public static final int umeng_socialize_list_item_textcolor=0x7f080045;
    public static final int umeng_socialize_list_item_bgcolor=0x7f080046;
    public static final int umeng_socialize_divider=0x7f080047;
    public static final int umeng_socialize_text_time=0x7f080048;
    public static final int umeng_socialize_text_title=0x7f080049;
    public static final int umeng_socialize_text_friends_list=0x7f08004a;
    public static final int umeng_socialize_text_share_content=0x7f08004b;
    public static final int umeng_socialize_ucenter_bg=0x7f08004c;
    public static final int umeng_socialize_text_ucenter=0x7f08004d;
    public static final int umeng_socialize_edit_bg=0x7f08004e;
    /**
     * This is the last entry, 0x4f, so the type holds 80 colors. A new color must take an unused
     * entry, or two names will resolve to the same resource.
     */
    public static final int umeng_socialize_grid_divider_line=0x7f08004f;
}
