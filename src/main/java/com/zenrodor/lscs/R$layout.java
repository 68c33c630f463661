package com.zenrodor.lscs;

/**
 * Layout resource IDs, one per layout name. Each value follows the usual Android scheme
 * 0xPPTTEEEE: PP 0x7f is the app's own package, TT 0x03 marks the layout type, and EEEE is the
 * entry index. For example, card_detail = 0x7f030002 splits into package 0x7f, type 0x03 and entry
 * 2. Every field is a static final int compile-time constant. Java copies these values into each
 * reading class, so a changed value reaches callers only when they are recompiled. That constant
 * form is also what lets these names serve as switch case labels.
 */
public final class R$layout {
    /**
     * Entries run in name order with no gaps, from entry 0x0000 here to 0x009c at youku_webview,
     * which makes 157 layouts. Adding or removing a name moves the index of every later name. A
     * value therefore stands for a layout only within this set of resources and should not be
     * stored beyond it.
     */
    public static final int btn_grid_view_item = 0x7f030000;
    public static final int card_basic_info = 0x7f030001;
    public static final int card_detail = 0x7f030002;
    public static final int card_diy_card = 0x7f030003;
    public static final int card_diy_create = 0x7f030004;
    public static final int card_diy_show = 0x7f030005;
    public static final int card_group_analyze_component = 0x7f030006;
    public static final int card_group_basic_info = 0x7f030007;
    public static final int card_group_cards_simple_info = 0x7f030008;
    public static final int card_group_cards_simple_line = 0x7f030009;
    public static final int card_group_cards_table = 0x7f03000a;
    public static final int card_group_detail = 0x7f03000b;
    public static final int card_group_list_item = 0x7f03000c;
    public static final int card_group_share = 0x7f03000d;
    public static final int card_group_share_detail = 0x7f03000e;
    public static final int card_group_share_head = 0x7f03000f;
    public static final int card_group_share_view = 0x7f030010;
    public static final int card_group_table = 0x7f030011;
    public static final int card_group_table_line = 0x7f030012;
    public static final int card_group_view_pager = 0x7f030013;
    public static final int card_icon = 0x7f030014;
    public static final int card_of_combo = 0x7f030015;
    public static final int card_query = 0x7f030016;
    public static final int card_type = 0x7f030017;
    public static final int cards_detail_list = 0x7f030018;
    public static final int cards_page = 0x7f030019;
    public static final int cards_table = 0x7f03001a;
    public static final int cards_table_line = 0x7f03001b;
    public static final int chat_setup = 0x7f03001c;
    public static final int combo_list_line = 0x7f03001d;
    public static final int combo_title = 0x7f03001e;
    public static final int comment_prefetch = 0x7f03001f;
    public static final int create_self_card_group = 0x7f030020;
    public static final int data_status_indicator = 0x7f030021;
    public static final int data_status_indicator_component = 0x7f030022;
    public static final int dialog_card_saving = 0x7f030023;
    public static final int download_show = 0x7f030024;
    public static final int frame_page = 0x7f030025;
    /**
     * high_ladder and high_ladder_score are also names in R$string. Only the type byte tells them
     * apart, for example 0x7f030026 here against 0x7f09007e there. Passing the string ID where a
     * layout is expected gives a valid ID of the wrong type.
     */
    public static final int high_ladder = 0x7f030026;
    public static final int high_ladder_score = 0x7f030027;
    public static final int icon_text = 0x7f030028;
    public static final int image_with_name = 0x7f030029;
    public static final int item_change_box = 0x7f03002a;
    public static final int item_change_value = 0x7f03002b;
    public static final int jjc_image_curve = 0x7f03002c;
    public static final int jjc_local_record_line = 0x7f03002d;
    public static final int jjc_net_record_line = 0x7f03002e;
    public static final int jjc_net_record_list = 0x7f03002f;
    public static final int jjc_occupation_icon = 0x7f030030;
    public static final int jjc_popularity_data = 0x7f030031;
    public static final int jjc_round_view = 0x7f030032;
    public static final int ladder_card_group_command = 0x7f030033;
    /**
     * The name main is also R$menu.main (0x7f0d0000). Inflating a layout needs this value, and a
     * menu inflater needs that one.
     */
    public static final int main = 0x7f030034;
    public static final int my_dialog = 0x7f030035;
    public static final int my_edit_text = 0x7f030036;
    public static final int my_histogram = 0x7f030037;
    public static final int my_list = 0x7f030038;
    public static final int my_option_menu = 0x7f030039;
    public static final int my_option_menu_item = 0x7f03003a;
    public static final int my_page = 0x7f03003b;
    public static final int my_pillar = 0x7f03003c;
    public static final int my_radio_button_without_circle = 0x7f03003d;
    public static final int my_tab_host = 0x7f03003e;
    public static final int my_tip_dialog = 0x7f03003f;
    public static final int my_title_text = 0x7f030040;
    public static final int my_toast = 0x7f030041;
    public static final int my_vertical_title_text = 0x7f030042;
    public static final int my_web_view = 0x7f030043;
    public static final int naxx_area = 0x7f030044;
    public static final int naxx_boss = 0x7f030045;
    public static final int naxx_topic = 0x7f030046;
    public static final int option_about = 0x7f030047;
    public static final int option_item = 0x7f030048;
    public static final int option_title = 0x7f030049;
    public static final int options_container = 0x7f03004a;
    public static final int record = 0x7f03004b;
    public static final int records_view = 0x7f03004c;
    public static final int scrollview_ly = 0x7f03004d;
    public static final int self_cards_create_view_pager = 0x7f03004e;
    public static final int self_cards_selected_table = 0x7f03004f;
    public static final int self_cards_table = 0x7f030050;
    public static final int self_topic_detail = 0x7f030051;
    public static final int shake_umeng_socialize_scrshot_snapshot = 0x7f030052;
    public static final int shake_umeng_socialize_share_dlg = 0x7f030053;
    public static final int share_cardgroup_list_item = 0x7f030054;
    public static final int sort_items = 0x7f030055;
    public static final int spring = 0x7f030056;
    public static final int t_list = 0x7f030057;
    public static final int t_list_item = 0x7f030058;
    public static final int tab_page_container = 0x7f030059;
    public static final int table_head_component = 0x7f03005a;
    public static final int text_with_instruction = 0x7f03005b;
    public static final int title_view = 0x7f03005c;
    public static final int topic_card_groups = 0x7f03005d;
    public static final int topic_detail = 0x7f03005e;
    public static final int topic_detail_component = 0x7f03005f;
    public static final int topic_detail_list = 0x7f030060;
    public static final int topic_detail_view = 0x7f030061;
    public static final int topic_enter = 0x7f030062;
    public static final int topic_essence_detail_component = 0x7f030063;
    public static final int topic_essence_list = 0x7f030064;
    public static final int topic_essence_list_line = 0x7f030065;
    public static final int topic_fun = 0x7f030066;
    public static final int topic_guide = 0x7f030067;
    public static final int topic_list_blue = 0x7f030068;
    public static final int topic_list_games = 0x7f030069;
    public static final int topic_list_news = 0x7f03006a;
    public static final int topic_list_view_item = 0x7f03006b;
    public static final int topic_news = 0x7f03006c;
    public static final int trend_analysis = 0x7f03006d;
    public static final int umeng_common_download_notification = 0x7f03006e;
    public static final int umeng_fb_activity_contact = 0x7f03006f;
    public static final int umeng_fb_activity_conversation = 0x7f030070;
    public static final int umeng_fb_list_header = 0x7f030071;
    public static final int umeng_fb_list_item = 0x7f030072;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030073;
    public static final int umeng_socialize_actionbar = 0x7f030074;
    public static final int umeng_socialize_at_item = 0x7f030075;
    public static final int umeng_socialize_at_overlay = 0x7f030076;
    public static final int umeng_socialize_at_view = 0x7f030077;
    public static final int umeng_socialize_base_alert_dialog = 0x7f030078;
    public static final int umeng_socialize_base_alert_dialog_button = 0x7f030079;
    public static final int umeng_socialize_bind_select_dialog = 0x7f03007a;
    public static final int umeng_socialize_comment_content = 0x7f03007b;
    public static final int umeng_socialize_comment_detail = 0x7f03007c;
    public static final int umeng_socialize_comment_detail_nomap = 0x7f03007d;
    public static final int umeng_socialize_comment_item = 0x7f03007e;
    public static final int umeng_socialize_comment_more = 0x7f03007f;
    public static final int umeng_socialize_comment_view = 0x7f030080;
    public static final int umeng_socialize_composer_header = 0x7f030081;
    public static final int umeng_socialize_failed_load_page = 0x7f030082;
    public static final int umeng_socialize_full_alert_dialog = 0x7f030083;
    public static final int umeng_socialize_full_alert_dialog_item = 0x7f030084;
    public static final int umeng_socialize_full_curtain = 0x7f030085;
    public static final int umeng_socialize_oauth_dialog = 0x7f030086;
    public static final int umeng_socialize_post_comment = 0x7f030087;
    public static final int umeng_socialize_post_comment_platform = 0x7f030088;
    public static final int umeng_socialize_post_share = 0x7f030089;
    public static final int umeng_socialize_pull_to_refresh_header = 0x7f03008a;
    public static final int umeng_socialize_shareboard_item = 0x7f03008b;
    public static final int umeng_socialize_simple_spinner_item = 0x7f03008c;
    public static final int umeng_socialize_titile_bar = 0x7f03008d;
    public static final int umeng_socialize_titile_bar_comment = 0x7f03008e;
    public static final int umeng_socialize_ucenter = 0x7f03008f;
    public static final int umeng_socialize_ucenter_platform_item = 0x7f030090;
    public static final int umeng_update_dialog = 0x7f030091;
    public static final int umlike_default = 0x7f030092;
    /**
     * version_update_info also exists in R$raw as 0x7f050002. This ID names the view file, and the
     * raw ID names the file read through openRawResource. They differ only in the type byte, 0x03
     * against 0x05.
     */
    public static final int version_update_info = 0x7f030093;
    public static final int video_home_page = 0x7f030094;
    public static final int video_search_key_list = 0x7f030095;
    public static final int video_search_key_list_item = 0x7f030096;
    public static final int video_search_key_table = 0x7f030097;
    public static final int video_search_list = 0x7f030098;
    public static final int video_search_list_item = 0x7f030099;
    public static final int welcome = 0x7f03009a;
    public static final int youku_video = 0x7f03009b;
    public static final int youku_webview = 0x7f03009c;
}
