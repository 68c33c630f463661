package com.zenrodor.lscs;

/**
 * String resource IDs, type byte 0x09, resolved through getString or getText. The 235 entries
 * cover indices 0x00 to 0xea with none missing. Fields are listed by name, but the values follow a
 * different order. cards_column_name is entry 0 while app_name is 0x22, so neighbors in this file
 * need not be neighbors in value.
 */
public final class R$string {
    /**
     * These capitalized names come first because the order goes by character code, where upper
     * case precedes lower case. The UM group holds the top of the range, 0x7f0900dd to 0x7f0900ea.
     */
    public static final int UMAppUpdate = 0x7f0900e5;
    public static final int UMBreak_Network = 0x7f0900dd;
    public static final int UMDialog_InstallAPK = 0x7f0900e9;
    public static final int UMGprsCondition = 0x7f0900e3;
    public static final int UMIgnore = 0x7f0900e7;
    public static final int UMNewVersion = 0x7f0900df;
    public static final int UMNotNow = 0x7f0900e6;
    public static final int UMTargetSize = 0x7f0900e2;
    public static final int UMToast_IsUpdating = 0x7f0900e8;
    public static final int UMUpdateCheck = 0x7f0900ea;
    public static final int UMUpdateContent = 0x7f0900e0;
    public static final int UMUpdateNow = 0x7f0900e4;
    public static final int UMUpdateSize = 0x7f0900e1;
    public static final int UMUpdateTitle = 0x7f0900de;
    public static final int about = 0x7f090075;
    public static final int action_settings = 0x7f090023;
    public static final int all = 0x7f09004a;
    public static final int app_name = 0x7f090022;
    public static final int asc = 0x7f09006f;
    public static final int attack = 0x7f09005d;
    public static final int audio_online = 0x7f09007d;
    public static final int big_data = 0x7f090084;
    public static final int blue_topic = 0x7f090050;
    public static final int card_audio = 0x7f090085;
    public static final int card_audio_auto_play = 0x7f090021;
    public static final int card_compose = 0x7f09007a;
    public static final int card_decompose = 0x7f09007b;
    public static final int card_diy = 0x7f090088;
    public static final int card_group = 0x7f09004b;
    public static final int card_group_name = 0x7f090079;
    public static final int card_group_type = 0x7f090010;
    public static final int card_id = 0x7f090062;
    public static final int card_name = 0x7f090018;
    public static final int card_score = 0x7f090081;
    public static final int card_table_type = 0x7f09000f;
    /**
     * The fourteen cards_column_ entries fill 0x7f090000 to 0x7f09000d with no other string among
     * them. Their value order (name 0, type 1, occupation 2, rairty 3, life 4, cost 5 and so on)
     * differs from the name order shown.
     */
    public static final int cards_column_ability_type = 0x7f09000c;
    public static final int cards_column_attack = 0x7f090006;
    public static final int cards_column_audio_id = 0x7f09000b;
    public static final int cards_column_card_id = 0x7f090009;
    public static final int cards_column_cost = 0x7f090005;
    public static final int cards_column_instruction = 0x7f090008;
    public static final int cards_column_level = 0x7f09000a;
    public static final int cards_column_life = 0x7f090004;
    public static final int cards_column_name = 0x7f090000;
    public static final int cards_column_occupation = 0x7f090002;
    public static final int cards_column_rairty = 0x7f090003;
    public static final int cards_column_rate = 0x7f09000d;
    public static final int cards_column_special_ability = 0x7f090007;
    public static final int cards_column_type = 0x7f090001;
    public static final int cards_name = 0x7f090049;
    /**
     * The ten cards_occupation_ values form one unbroken run from paladin at 0x7f090039 to neutral
     * at 0x7f090042. The cards_rairty group follows straight after at 0x43 to 0x48. Arithmetic
     * over these runs, such as paladin + 9 giving neutral, holds only while no string is inserted
     * among them.
     */
    public static final int cards_occupation_druid = 0x7f09003b;
    public static final int cards_occupation_hunter = 0x7f09003d;
    public static final int cards_occupation_mage = 0x7f09003c;
    public static final int cards_occupation_neutral = 0x7f090042;
    public static final int cards_occupation_paladin = 0x7f090039;
    public static final int cards_occupation_priest = 0x7f09003e;
    public static final int cards_occupation_shamam = 0x7f09003f;
    public static final int cards_occupation_thief = 0x7f09003a;
    public static final int cards_occupation_warlock = 0x7f090040;
    public static final int cards_occupation_warriop = 0x7f090041;
    public static final int cards_rairty = 0x7f090043;
    public static final int cards_rairty_basic = 0x7f090044;
    public static final int cards_rairty_epic = 0x7f090047;
    public static final int cards_rairty_legend = 0x7f090048;
    public static final int cards_rairty_normal = 0x7f090045;
    public static final int cards_rairty_scare = 0x7f090046;
    public static final int cards_search = 0x7f09004c;
    /**
     * The thirteen cards_type_ values are consecutive as well, from skill at 0x7f09002c to haidao
     * at 0x7f090038.
     */
    public static final int cards_type_brm = 0x7f090031;
    public static final int cards_type_emo = 0x7f090035;
    public static final int cards_type_gvg = 0x7f090030;
    public static final int cards_type_haidao = 0x7f090038;
    public static final int cards_type_jixie = 0x7f090032;
    public static final int cards_type_long = 0x7f090037;
    public static final int cards_type_minion = 0x7f09002d;
    public static final int cards_type_naxx = 0x7f09002f;
    public static final int cards_type_skill = 0x7f09002c;
    public static final int cards_type_tuteng = 0x7f090036;
    public static final int cards_type_weapon = 0x7f09002e;
    public static final int cards_type_yeshou = 0x7f090033;
    public static final int cards_type_yuren = 0x7f090034;
    public static final int chat_key = 0x7f090016;
    public static final int chat_title = 0x7f090015;
    public static final int cost = 0x7f09005c;
    public static final int create_card_group = 0x7f090061;
    public static final int data_updating = 0x7f09004d;
    public static final int desc = 0x7f090070;
    /**
     * The digit words hold consecutive values in numeric order. zero is 0x7f090064 and each next
     * number adds one, so five is 0x64 + 5 = 0x7f090069 and nine is 0x7f09006d. more_then_nine
     * comes right after at 0x6e. The file lists them by name, which is why eight appears first.
     */
    public static final int eight = 0x7f09006c;
    public static final int empty = 0x7f090063;
    public static final int emulation = 0x7f090086;
    public static final int emulation_card_group = 0x7f090053;
    public static final int error_save = 0x7f090087;
    public static final int essence = 0x7f090058;
    public static final int experience = 0x7f090056;
    public static final int feedback = 0x7f090073;
    public static final int five = 0x7f090069;
    public static final int four = 0x7f090068;
    public static final int fun = 0x7f090057;
    public static final int game_version = 0x7f090019;
    public static final int games = 0x7f09004f;
    public static final int grade = 0x7f090077;
    public static final int hello_world = 0x7f090024;
    /**
     * high_ladder and trend_analysis are also layout names. These string IDs (0x7f09007e,
     * 0x7f090083) are not interchangeable with the layout ones (0x7f030026, 0x7f03006d).
     */
    public static final int high_ladder = 0x7f09007e;
    public static final int high_ladder_score = 0x7f09007f;
    public static final int image_curve = 0x7f090089;
    public static final int image_name = 0x7f09001c;
    public static final int index = 0x7f09000e;
    public static final int inetnt_mode = 0x7f09001f;
    public static final int intent_card_group = 0x7f090014;
    public static final int intent_card_group_id = 0x7f090013;
    public static final int intent_card_group_name = 0x7f090011;
    public static final int intent_card_group_occupation = 0x7f090012;
    public static final int intent_file = 0x7f09001e;
    public static final int intent_url = 0x7f090020;
    public static final int intetn_title = 0x7f09001d;
    public static final int jjc = 0x7f090082;
    public static final int ladder_recommand = 0x7f090080;
    public static final int lader_card_group = 0x7f090052;
    public static final int level = 0x7f090071;
    public static final int life = 0x7f09005e;
    public static final int list_all = 0x7f09008a;
    /**
     * The seven main_menu_ values run without a break from cards at 0x7f090025 to discussion at
     * 0x7f09002b. In value order they are cards, score, card_group, topics, jjc, videos and
     * discussion.
     */
    public static final int main_menu_card_group = 0x7f090027;
    public static final int main_menu_cards = 0x7f090025;
    public static final int main_menu_discussion = 0x7f09002b;
    public static final int main_menu_jjc = 0x7f090029;
    public static final int main_menu_score = 0x7f090026;
    public static final int main_menu_topics = 0x7f090028;
    public static final int main_menu_videos = 0x7f09002a;
    public static final int master_id = 0x7f09001b;
    public static final int more_then_nine = 0x7f09006e;
    public static final int name = 0x7f090059;
    public static final int net_card_group = 0x7f090051;
    public static final int news = 0x7f09004e;
    public static final int nine = 0x7f09006d;
    public static final int no_network = 0x7f090078;
    public static final int occupation = 0x7f09005a;
    public static final int one = 0x7f090065;
    public static final int pull_to_refresh_pull_label = 0x7f0900a6;
    public static final int pull_to_refresh_refreshing_label = 0x7f0900a8;
    public static final int pull_to_refresh_release_label = 0x7f0900a7;
    public static final int pull_to_refresh_tap_label = 0x7f0900a9;
    public static final int qq_list_name = 0x7f090072;
    public static final int self_card_group = 0x7f090054;
    public static final int setup = 0x7f090074;
    public static final int seven = 0x7f09006b;
    public static final int share = 0x7f090055;
    public static final int shuiqu_mode = 0x7f090017;
    public static final int six = 0x7f09006a;
    public static final int snapshot_and_share = 0x7f090076;
    public static final int three = 0x7f090067;
    public static final int tip_no_behind = 0x7f09005f;
    public static final int tip_no_front = 0x7f090060;
    public static final int topic_title_list = 0x7f09001a;
    public static final int trend_analysis = 0x7f090083;
    public static final int two = 0x7f090066;
    public static final int type = 0x7f09005b;
    public static final int umeng_common_action_cancel = 0x7f09008f;
    public static final int umeng_common_action_continue = 0x7f09008e;
    public static final int umeng_common_action_info_exist = 0x7f09008b;
    public static final int umeng_common_action_pause = 0x7f09008d;
    public static final int umeng_common_download_failed = 0x7f090094;
    public static final int umeng_common_download_finish = 0x7f090095;
    public static final int umeng_common_download_notification_prefix = 0x7f090090;
    public static final int umeng_common_icon = 0x7f090097;
    public static final int umeng_common_info_interrupt = 0x7f09008c;
    public static final int umeng_common_network_break_alert = 0x7f090093;
    public static final int umeng_common_patch_finish = 0x7f090096;
    public static final int umeng_common_start_download_notification = 0x7f090091;
    public static final int umeng_common_start_patch_notification = 0x7f090092;
    public static final int umeng_example_home_btn_plus = 0x7f0900d6;
    public static final int umeng_fb_back = 0x7f09009a;
    public static final int umeng_fb_contact_info = 0x7f09009d;
    public static final int umeng_fb_contact_info_hint = 0x7f090098;
    public static final int umeng_fb_contact_title = 0x7f09009c;
    public static final int umeng_fb_contact_update_at = 0x7f090099;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0900a5;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0900a4;
    public static final int umeng_fb_notification_ticker_text = 0x7f0900a3;
    public static final int umeng_fb_powered_by = 0x7f0900a2;
    public static final int umeng_fb_reply_content_default = 0x7f0900a0;
    public static final int umeng_fb_reply_content_hint = 0x7f09009e;
    public static final int umeng_fb_reply_date_default = 0x7f0900a1;
    public static final int umeng_fb_send = 0x7f09009f;
    public static final int umeng_fb_title = 0x7f09009b;
    public static final int umeng_socialize_back = 0x7f0900ad;
    public static final int umeng_socialize_cancel_btn_str = 0x7f0900d9;
    public static final int umeng_socialize_comment = 0x7f0900ab;
    public static final int umeng_socialize_comment_detail = 0x7f0900ac;
    public static final int umeng_socialize_content_hint = 0x7f0900d8;
    public static final int umeng_socialize_friends = 0x7f0900af;
    public static final int umeng_socialize_img_des = 0x7f0900db;
    public static final int umeng_socialize_login = 0x7f0900ba;
    public static final int umeng_socialize_login_qq = 0x7f0900b9;
    public static final int umeng_socialize_msg_hor = 0x7f0900b5;
    public static final int umeng_socialize_msg_min = 0x7f0900b4;
    public static final int umeng_socialize_msg_sec = 0x7f0900b3;
    public static final int umeng_socialize_near_At = 0x7f0900ae;
    public static final int umeng_socialize_network_break_alert = 0x7f0900aa;
    public static final int umeng_socialize_send = 0x7f0900b0;
    public static final int umeng_socialize_send_btn_str = 0x7f0900da;
    public static final int umeng_socialize_share = 0x7f0900dc;
    public static final int umeng_socialize_share_content = 0x7f0900b8;
    public static final int umeng_socialize_text_add_custom_platform = 0x7f0900d5;
    public static final int umeng_socialize_text_authorize = 0x7f0900bc;
    public static final int umeng_socialize_text_choose_account = 0x7f0900bb;
    public static final int umeng_socialize_text_comment_hint = 0x7f0900c0;
    public static final int umeng_socialize_text_douban_key = 0x7f0900d2;
    public static final int umeng_socialize_text_friend_list = 0x7f0900c1;
    public static final int umeng_socialize_text_login_fail = 0x7f0900bf;
    public static final int umeng_socialize_text_qq_key = 0x7f0900cf;
    public static final int umeng_socialize_text_qq_zone_key = 0x7f0900d0;
    public static final int umeng_socialize_text_renren_key = 0x7f0900d1;
    public static final int umeng_socialize_text_sina_key = 0x7f0900ce;
    public static final int umeng_socialize_text_tencent_key = 0x7f0900cd;
    public static final int umeng_socialize_text_tencent_no_connection = 0x7f0900c3;
    public static final int umeng_socialize_text_tencent_no_install = 0x7f0900c6;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0900c4;
    public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0900c5;
    public static final int umeng_socialize_text_ucenter = 0x7f0900be;
    public static final int umeng_socialize_text_unauthorize = 0x7f0900bd;
    public static final int umeng_socialize_text_visitor = 0x7f0900c2;
    public static final int umeng_socialize_text_waitting = 0x7f0900c7;
    public static final int umeng_socialize_text_waitting_message = 0x7f0900cc;
    public static final int umeng_socialize_text_waitting_qq = 0x7f0900ca;
    public static final int umeng_socialize_text_waitting_redirect = 0x7f0900cb;
    public static final int umeng_socialize_text_waitting_share = 0x7f0900d7;
    public static final int umeng_socialize_text_waitting_weixin = 0x7f0900c8;
    public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0900c9;
    public static final int umeng_socialize_text_weixin_circle_key = 0x7f0900d4;
    public static final int umeng_socialize_text_weixin_key = 0x7f0900d3;
    public static final int umeng_socialize_tip_blacklist = 0x7f0900b1;
    public static final int umeng_socialize_tip_loginfailed = 0x7f0900b2;
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0900b6;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0900b7;
    public static final int video_online = 0x7f09007c;
    public static final int zero = 0x7f090064;
}
