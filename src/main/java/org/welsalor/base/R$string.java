package org.welsalor.base;

/**
 * String IDs (type 0x0b) are ints, not text. Appending UMAppUpdate (0x7f0b01b1) to a message
 * prints 2131427761 instead of the string, so resolve it with getString first.
 */
public final class R$string {
    /**
     * The UM-prefixed fields run from entry 0x18e (UMEmptyFbNotAllowed) to 0x1b4
     * (UMDialog_InstallAPK), above every other string here. Fields are listed by name, not by
     * value.
     */
    public static final int UMAppUpdate = 0x7f0b01b1;
    public static final int UMBreak_Network = 0x7f0b01aa;
    public static final int UMContentTooLong = 0x7f0b018f;
    public static final int UMDeleteFeedback = 0x7f0b01a4;
    public static final int UMDeleteMsg = 0x7f0b01a6;
    public static final int UMDeleteThread = 0x7f0b01a2;
    public static final int UMDialog_InstallAPK = 0x7f0b01b4;
    public static final int UMEmptyFbNotAllowed = 0x7f0b018e;
    public static final int UMFbList_ListItem_State_Fail = 0x7f0b0192;
    public static final int UMFbList_ListItem_State_ReSend = 0x7f0b0190;
    public static final int UMFbList_ListItem_State_Resending = 0x7f0b0196;
    public static final int UMFbList_ListItem_State_Sending = 0x7f0b0191;
    public static final int UMFb_Atom_State_Fail = 0x7f0b0193;
    public static final int UMFb_Atom_State_Resend = 0x7f0b0195;
    public static final int UMFb_Atom_State_Sending = 0x7f0b0194;
    public static final int UMFeedbackContent = 0x7f0b019b;
    public static final int UMFeedbackConversationTitle = 0x7f0b0199;
    public static final int UMFeedbackGoBack = 0x7f0b019d;
    public static final int UMFeedbackGotIt = 0x7f0b019e;
    public static final int UMFeedbackListTitle = 0x7f0b0198;
    public static final int UMFeedbackSeeDetail = 0x7f0b019f;
    public static final int UMFeedbackSummit = 0x7f0b019c;
    public static final int UMFeedbackTitle = 0x7f0b019a;
    public static final int UMFeedbackUmengTitle = 0x7f0b0197;
    public static final int UMGprsCondition = 0x7f0b01af;
    public static final int UMNewReplyAlertTitle = 0x7f0b01a1;
    public static final int UMNewReplyFlick = 0x7f0b01a7;
    public static final int UMNewReplyHint = 0x7f0b01a9;
    public static final int UMNewReplyTitle = 0x7f0b01a8;
    public static final int UMNewVersion = 0x7f0b01ac;
    public static final int UMNotNow = 0x7f0b01b2;
    public static final int UMResendFeedback = 0x7f0b01a5;
    public static final int UMTargetSize = 0x7f0b01ae;
    public static final int UMToast_IsUpdating = 0x7f0b01b3;
    public static final int UMUpdateNow = 0x7f0b01b0;
    public static final int UMUpdateSize = 0x7f0b01ad;
    public static final int UMUpdateTitle = 0x7f0b01ab;
    public static final int UMViewFeedback = 0x7f0b01a3;
    public static final int UMViewThread = 0x7f0b01a0;
    public static final int about = 0x7f0b00fd;
    public static final int accept = 0x7f0b016b;
    public static final int add = 0x7f0b00c6;
    public static final int add_time = 0x7f0b00ce;
    public static final int alarm_ringtone = 0x7f0b00c0;
    public static final int alert = 0x7f0b010a;
    public static final int answer = 0x7f0b0086;
    /**
     * app_name_aa, app_short_aa and app_desc_aa are 0x2c, 0x2d and 0x2e, and the fb trio is 0x155
     * to 0x157. The three-in-a-row pattern is not enforced anywhere, so look each one up by name.
     */
    public static final int app_desc_aa = 0x7f0b002e;
    public static final int app_desc_fb = 0x7f0b0157;
    public static final int app_desc_ffr = 0x7f0b0154;
    public static final int app_desc_fm = 0x7f0b014b;
    public static final int app_desc_mm = 0x7f0b0160;
    public static final int app_desc_ns = 0x7f0b014e;
    public static final int app_desc_rss = 0x7f0b0151;
    public static final int app_desc_tl = 0x7f0b015d;
    public static final int app_desc_tt = 0x7f0b015a;
    /**
     * app_name, app_name_full and app_name_version are three separate entries (0xf8, 0xfa, 0xf9).
     * Changing the text of one leaves the others untouched.
     */
    public static final int app_name = 0x7f0b00f8;
    public static final int app_name_aa = 0x7f0b002c;
    public static final int app_name_fb = 0x7f0b0155;
    public static final int app_name_ffr = 0x7f0b0152;
    public static final int app_name_fm = 0x7f0b0149;
    public static final int app_name_full = 0x7f0b00fa;
    public static final int app_name_mm = 0x7f0b015e;
    public static final int app_name_ns = 0x7f0b014c;
    public static final int app_name_rss = 0x7f0b014f;
    public static final int app_name_tl = 0x7f0b015b;
    public static final int app_name_tt = 0x7f0b0158;
    public static final int app_name_version = 0x7f0b00f9;
    public static final int app_short_aa = 0x7f0b002d;
    public static final int app_short_fb = 0x7f0b0156;
    public static final int app_short_ffr = 0x7f0b0153;
    public static final int app_short_fm = 0x7f0b014a;
    public static final int app_short_mm = 0x7f0b015f;
    public static final int app_short_ns = 0x7f0b014d;
    public static final int app_short_rss = 0x7f0b0150;
    public static final int app_short_tl = 0x7f0b015c;
    public static final int app_short_tt = 0x7f0b0159;
    /**
     * at_di, ci, de, douhao, ge, untill and xingqi are complete field names. They must be searched
     * for and referenced exactly as written.
     */
    public static final int at_di = 0x7f0b006e;
    public static final int audio_db_album_name = 0x7f0b0172;
    public static final int audio_db_artist_name = 0x7f0b0171;
    public static final int audio_db_playlist_name = 0x7f0b0173;
    public static final int audio_db_title_format = 0x7f0b0170;
    public static final int author_qq = 0x7f0b00ff;
    public static final int auto_backup = 0x7f0b0028;
    public static final int auto_backup_next_time = 0x7f0b0029;
    public static final int back_again = 0x7f0b0113;
    public static final int backup = 0x7f0b00ad;
    public static final int backup_failed = 0x7f0b00a5;
    public static final int backup_list = 0x7f0b00b5;
    public static final int backup_success = 0x7f0b00a3;
    public static final int backup_waiting = 0x7f0b00ab;
    public static final int batch_delete = 0x7f0b0023;
    public static final int button_ok = 0x7f0b016d;
    public static final int cancel = 0x7f0b0104;
    public static final int cant_read_folder = 0x7f0b00ba;
    public static final int category = 0x7f0b0137;
    public static final int category_list = 0x7f0b0138;
    public static final int category_management = 0x7f0b0136;
    public static final int change = 0x7f0b00d9;
    public static final int change_category = 0x7f0b00f3;
    public static final int change_password = 0x7f0b0084;
    public static final int change_password_email = 0x7f0b0092;
    public static final int change_password_success = 0x7f0b0091;
    public static final int change_security_question = 0x7f0b0093;
    public static final int change_security_question_tips = 0x7f0b00a1;
    public static final int check_update = 0x7f0b003d;
    public static final int check_update_title = 0x7f0b0040;
    public static final int checking_update = 0x7f0b003f;
    public static final int ci = 0x7f0b006a;
    public static final int clear = 0x7f0b00f6;
    public static final int click_to_record_sound = 0x7f0b0039;
    public static final int click_to_set_rintone = 0x7f0b00c5;
    public static final int close = 0x7f0b010e;
    public static final int close_ads = 0x7f0b010d;
    public static final int comma1 = 0x7f0b005e;
    public static final int comment = 0x7f0b00eb;
    public static final int comment_app = 0x7f0b0129;
    public static final int common_use = 0x7f0b001e;
    public static final int confirm = 0x7f0b0135;
    public static final int content = 0x7f0b00cc;
    public static final int create = 0x7f0b00f0;
    public static final int current_is_latest = 0x7f0b0041;
    public static final int current_offers = 0x7f0b0111;
    public static final int date = 0x7f0b00ea;
    /**
     * date_1 to date_3 are 0x7a to 0x7c here but 0x76 to 0x78 in R$id. A string ID and a view ID
     * with the same name are never interchangeable.
     */
    public static final int date_1 = 0x7f0b007a;
    public static final int date_2 = 0x7f0b007b;
    public static final int date_3 = 0x7f0b007c;
    public static final int day = 0x7f0b0123;
    public static final int day_in_month = 0x7f0b0054;
    public static final int day_in_week = 0x7f0b0055;
    /**
     * tommorow, dayafter_tommorow, select_rintone and click_to_set_rintone are spelled as they
     * stand. Correcting a spelling means renaming both the field and the resource, plus every
     * reference.
     */
    public static final int dayafter_tommorow = 0x7f0b0120;
    public static final int de = 0x7f0b006b;
    public static final int default_date_1 = 0x7f0b007d;
    public static final int default_date_2 = 0x7f0b007e;
    public static final int default_date_3 = 0x7f0b007f;
    public static final int define_datetime = 0x7f0b0080;
    public static final int delete = 0x7f0b00f7;
    public static final int delete_selected = 0x7f0b0132;
    public static final int delete_success = 0x7f0b00da;
    public static final int develop_note_1 = 0x7f0b0127;
    public static final int develop_note_2 = 0x7f0b0128;
    public static final int disable_quit_confirm = 0x7f0b00fb;
    public static final int discard = 0x7f0b016c;
    public static final int douhao = 0x7f0b006c;
    public static final int edit = 0x7f0b00ca;
    public static final int email = 0x7f0b0100;
    public static final int enable_privacy = 0x7f0b0081;
    public static final int enable_remind = 0x7f0b00cd;
    public static final int enable_this_function = 0x7f0b0030;
    public static final int end_after_happen_times = 0x7f0b0026;
    public static final int end_at = 0x7f0b005c;
    public static final int end_at_specific_time = 0x7f0b0027;
    public static final int end_date_label = 0x7f0b0057;
    public static final int end_happen = 0x7f0b0059;
    public static final int end_never = 0x7f0b0058;
    public static final int end_time = 0x7f0b00ed;
    public static final int end_times = 0x7f0b005b;
    public static final int enter_category_name = 0x7f0b012c;
    public static final int error_app_internal = 0x7f0b0175;
    public static final int error_mediadb_new_record = 0x7f0b0176;
    public static final int error_sdcard_access = 0x7f0b0174;
    public static final int every = 0x7f0b0069;
    public static final int every_day = 0x7f0b0048;
    public static final int every_month = 0x7f0b004d;
    public static final int every_week = 0x7f0b004c;
    public static final int every_work_days = 0x7f0b0068;
    public static final int every_year = 0x7f0b0047;
    public static final int feedback = 0x7f0b0107;
    public static final int finish = 0x7f0b00d0;
    public static final int finished_time = 0x7f0b00cf;
    public static final int folder_name_not_valid = 0x7f0b00b8;
    public static final int forget_password = 0x7f0b009a;
    public static final int gd_add = 0x7f0b000b;
    public static final int gd_all_friends = 0x7f0b0017;
    public static final int gd_compass = 0x7f0b0010;
    public static final int gd_compose = 0x7f0b0003;
    public static final int gd_edit = 0x7f0b000a;
    public static final int gd_export = 0x7f0b0004;
    public static final int gd_eye = 0x7f0b0016;
    public static final int gd_gallery = 0x7f0b0019;
    public static final int gd_go_home = 0x7f0b0000;
    public static final int gd_group = 0x7f0b0018;
    public static final int gd_help = 0x7f0b0011;
    public static final int gd_info = 0x7f0b0012;
    public static final int gd_list = 0x7f0b0014;
    public static final int gd_locate = 0x7f0b0009;
    public static final int gd_locate_myself = 0x7f0b000f;
    public static final int gd_mail = 0x7f0b001b;
    public static final int gd_pick_photo = 0x7f0b0008;
    public static final int gd_refresh = 0x7f0b0006;
    public static final int gd_search = 0x7f0b0001;
    public static final int gd_settings = 0x7f0b0013;
    public static final int gd_share = 0x7f0b0005;
    public static final int gd_slideshow = 0x7f0b001a;
    public static final int gd_sort_alpha = 0x7f0b000e;
    public static final int gd_sort_by_size = 0x7f0b000d;
    public static final int gd_star = 0x7f0b000c;
    public static final int gd_take_photo = 0x7f0b0007;
    public static final int gd_talk = 0x7f0b0002;
    public static final int gd_trashcan = 0x7f0b0015;
    public static final int ge = 0x7f0b006f;
    public static final int get_offers = 0x7f0b0145;
    public static final int get_offers_comment1 = 0x7f0b0146;
    public static final int get_offers_comment2 = 0x7f0b0147;
    public static final int get_offers_success = 0x7f0b0148;
    public static final int get_offers_tip = 0x7f0b0144;
    public static final int happen_times = 0x7f0b005a;
    public static final int has_new_version = 0x7f0b003e;
    public static final int hour = 0x7f0b0124;
    public static final int i_know_it = 0x7f0b0074;
    public static final int imports = 0x7f0b0033;
    public static final int imports_result = 0x7f0b0035;
    public static final int imports_tip = 0x7f0b0036;
    public static final int imports_waiting = 0x7f0b0034;
    public static final int init_password = 0x7f0b0096;
    public static final int init_security = 0x7f0b0097;
    public static final int insert_sd_card = 0x7f0b0168;
    public static final int large = 0x7f0b0118;
    public static final int lastday = 0x7f0b011e;
    public static final int left_days = 0x7f0b0119;
    public static final int left_days_passed = 0x7f0b011b;
    public static final int local_ringtone = 0x7f0b00c3;
    public static final int locate_backup = 0x7f0b00a4;
    public static final int location = 0x7f0b00b9;
    public static final int login = 0x7f0b0095;
    public static final int manage_my_time = 0x7f0b0024;
    public static final int max_length_reached = 0x7f0b0167;
    public static final int mc_app = 0x7f0b0126;
    public static final int menu_category_new = 0x7f0b012a;
    public static final int message_recorded = 0x7f0b0162;
    public static final int min_available = 0x7f0b0169;
    public static final int minute = 0x7f0b0125;
    public static final int mod = 0x7f0b00db;
    public static final int mod_datetime = 0x7f0b0079;
    public static final int mod_time = 0x7f0b00d1;
    public static final int month = 0x7f0b0122;
    public static final int msg_delete = 0x7f0b0130;
    public static final int msg_delete_no_name = 0x7f0b0133;
    public static final int msg_delete_selected = 0x7f0b0131;
    public static final int my_offers = 0x7f0b0112;
    public static final int name = 0x7f0b013b;
    public static final int need_offers = 0x7f0b0143;
    public static final int new_category = 0x7f0b012f;
    public static final int new_datetime = 0x7f0b0078;
    public static final int new_folder = 0x7f0b00b7;
    public static final int new_name = 0x7f0b0140;
    public static final int next_step = 0x7f0b0098;
    public static final int no = 0x7f0b00c8;
    public static final int no_backup = 0x7f0b00ac;
    public static final int no_backup_file = 0x7f0b00b4;
    public static final int no_category = 0x7f0b012b;
    public static final int no_market_to_comment = 0x7f0b0114;
    public static final int no_market_to_download = 0x7f0b0115;
    public static final int normal = 0x7f0b0117;
    public static final int not_save = 0x7f0b0103;
    public static final int not_select = 0x7f0b001d;
    public static final int notification_ringtone = 0x7f0b00c1;
    public static final int ok = 0x7f0b010b;
    public static final int password = 0x7f0b0087;
    public static final int phone_ringtone = 0x7f0b00c2;
    public static final int please_input_answer = 0x7f0b008c;
    public static final int please_input_content = 0x7f0b0177;
    public static final int please_input_name = 0x7f0b008b;
    public static final int please_input_new_password = 0x7f0b008e;
    public static final int please_input_new_password_again = 0x7f0b008f;
    public static final int please_input_password = 0x7f0b008d;
    public static final int please_input_question = 0x7f0b008a;
    public static final int please_select = 0x7f0b001c;
    public static final int press_record = 0x7f0b016f;
    public static final int privacy = 0x7f0b0082;
    public static final int privacy_settings = 0x7f0b0083;
    public static final int privacy_settings_description = 0x7f0b00a2;
    public static final int question = 0x7f0b0085;
    /**
     * question_list is 0x9b, and question_1 to question_5 follow at 0x9c to 0xa0. Arithmetic works
     * today, but nothing here keeps it true.
     */
    public static final int question_1 = 0x7f0b009c;
    public static final int question_2 = 0x7f0b009d;
    public static final int question_3 = 0x7f0b009e;
    public static final int question_4 = 0x7f0b009f;
    public static final int question_5 = 0x7f0b00a0;
    /**
     * question_list and the R$array field security_question_list are different resources with
     * different types. One is a single string, the other an array read with getStringArray.
     */
    public static final int question_list = 0x7f0b009b;
    public static final int quit = 0x7f0b0108;
    public static final int quit_msg = 0x7f0b0109;
    public static final int recommend = 0x7f0b0105;
    public static final int record_sound_failed = 0x7f0b0037;
    public static final int record_sound_finished = 0x7f0b0038;
    public static final int record_your_message = 0x7f0b0161;
    public static final int recording = 0x7f0b0164;
    public static final int recording_stopped = 0x7f0b0165;
    public static final int refresh = 0x7f0b013e;
    public static final int reload_my_time = 0x7f0b0025;
    public static final int remind = 0x7f0b00dc;
    public static final int remind_at = 0x7f0b00de;
    public static final int remind_at_before10 = 0x7f0b00e3;
    public static final int remind_at_before30 = 0x7f0b00e4;
    public static final int remind_at_due = 0x7f0b00e2;
    public static final int remind_count = 0x7f0b00e0;
    public static final int remind_ringtone = 0x7f0b00df;
    public static final int remind_settings = 0x7f0b00e1;
    public static final int remind_time = 0x7f0b0142;
    public static final int remind_type = 0x7f0b00dd;
    public static final int remove_ads = 0x7f0b010c;
    public static final int remove_ads_setting = 0x7f0b010f;
    public static final int remove_ads_tips = 0x7f0b0110;
    public static final int rename = 0x7f0b012d;
    public static final int rename_failed = 0x7f0b012e;
    public static final int repeat = 0x7f0b0044;
    public static final int repeat_count_label = 0x7f0b0046;
    public static final int repeat_date_label = 0x7f0b0053;
    public static final int repeat_day = 0x7f0b004e;
    public static final int repeat_label = 0x7f0b0045;
    public static final int repeat_month = 0x7f0b0051;
    public static final int repeat_time_label = 0x7f0b0052;
    public static final int repeat_week = 0x7f0b0050;
    public static final int repeat_year = 0x7f0b004f;
    public static final int require_end_date = 0x7f0b003c;
    public static final int require_end_times = 0x7f0b003b;
    public static final int require_remind_at = 0x7f0b0020;
    public static final int require_remind_count = 0x7f0b0021;
    public static final int require_remind_type = 0x7f0b001f;
    public static final int require_ringtone = 0x7f0b0072;
    public static final int require_week = 0x7f0b0071;
    public static final int restore = 0x7f0b00ae;
    public static final int restore_alert = 0x7f0b00a9;
    public static final int restore_auto = 0x7f0b00b2;
    public static final int restore_failed = 0x7f0b00a8;
    public static final int restore_special = 0x7f0b00a6;
    public static final int restore_success = 0x7f0b00a7;
    public static final int restore_waiting = 0x7f0b00aa;
    public static final int review_message = 0x7f0b0163;
    public static final int ringtone = 0x7f0b00e6;
    public static final int save = 0x7f0b0102;
    public static final int save_modified = 0x7f0b00bb;
    public static final int sdcard = 0x7f0b00af;
    public static final int sec_available = 0x7f0b016a;
    public static final int select_backup_dir = 0x7f0b00b3;
    public static final int select_backup_to_restore = 0x7f0b00b6;
    public static final int select_category = 0x7f0b0139;
    public static final int select_date = 0x7f0b013a;
    public static final int select_question = 0x7f0b0099;
    public static final int select_rintone = 0x7f0b00c4;
    /**
     * select_time_1 to select_time_3 are 0x75 to 0x77, but select_time_4 is 0x32. A loop computing
     * select_time_1 + n therefore goes wrong at n = 3.
     */
    public static final int select_time_1 = 0x7f0b0075;
    public static final int select_time_2 = 0x7f0b0076;
    public static final int select_time_3 = 0x7f0b0077;
    public static final int select_time_4 = 0x7f0b0032;
    public static final int select_weeks = 0x7f0b0066;
    public static final int set_category = 0x7f0b00f2;
    public static final int set_category_title = 0x7f0b00f4;
    public static final int set_date = 0x7f0b00ef;
    public static final int set_ringtone = 0x7f0b00cb;
    public static final int set_time = 0x7f0b00ee;
    public static final int setting = 0x7f0b0106;
    public static final int share = 0x7f0b00f5;
    public static final int show = 0x7f0b0141;
    public static final int show_all = 0x7f0b00f1;
    public static final int show_dir = 0x7f0b00b1;
    public static final int show_file = 0x7f0b00b0;
    public static final int show_password = 0x7f0b0090;
    public static final int size = 0x7f0b013d;
    public static final int small = 0x7f0b0116;
    public static final int sort = 0x7f0b00c9;
    public static final int sound_recorder = 0x7f0b003a;
    public static final int start_date_label = 0x7f0b0056;
    public static final int start_time = 0x7f0b00ec;
    public static final int storage_is_full = 0x7f0b0166;
    public static final int summary_label = 0x7f0b005d;
    public static final int time = 0x7f0b013c;
    /**
     * timer_format is a separate entry from time (0x16e and 0x13c). The text of timer_format is
     * filled in wherever it is formatted, not in this class.
     */
    public static final int timer_format = 0x7f0b016e;
    public static final int tips_tab_flip = 0x7f0b0031;
    public static final int today = 0x7f0b011c;
    public static final int tommorow = 0x7f0b011f;
    public static final int trial_mode_tips = 0x7f0b011a;
    public static final int type = 0x7f0b00e9;
    public static final int umeng_common_action_cancel = 0x7f0b017c;
    public static final int umeng_common_action_continue = 0x7f0b017b;
    public static final int umeng_common_action_info_exist = 0x7f0b0178;
    public static final int umeng_common_action_pause = 0x7f0b017a;
    public static final int umeng_common_download_failed = 0x7f0b017f;
    public static final int umeng_common_download_notification_prefix = 0x7f0b017d;
    public static final int umeng_common_info_interrupt = 0x7f0b0179;
    public static final int umeng_common_network_break_alert = 0x7f0b017e;
    public static final int umeng_fb_back = 0x7f0b0182;
    public static final int umeng_fb_contact_info = 0x7f0b0185;
    public static final int umeng_fb_contact_info_hint = 0x7f0b0180;
    public static final int umeng_fb_contact_title = 0x7f0b0184;
    public static final int umeng_fb_contact_update_at = 0x7f0b0181;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0b018d;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0b018c;
    public static final int umeng_fb_notification_ticker_text = 0x7f0b018b;
    public static final int umeng_fb_powered_by = 0x7f0b018a;
    public static final int umeng_fb_reply_content_default = 0x7f0b0188;
    public static final int umeng_fb_reply_content_hint = 0x7f0b0186;
    public static final int umeng_fb_reply_date_default = 0x7f0b0189;
    public static final int umeng_fb_send = 0x7f0b0187;
    public static final int umeng_fb_title = 0x7f0b0183;
    public static final int uncategory = 0x7f0b00fc;
    public static final int untill = 0x7f0b006d;
    public static final int update = 0x7f0b013f;
    public static final int update_no_wifi = 0x7f0b0042;
    public static final int update_time_out = 0x7f0b0043;
    public static final int user_group = 0x7f0b00fe;
    public static final int userdefine = 0x7f0b00e5;
    public static final int vibrate = 0x7f0b00e7;
    public static final int vibrate_and_ringtone = 0x7f0b00e8;
    public static final int waiting_in_progress = 0x7f0b0134;
    public static final int wake_screen = 0x7f0b0073;
    public static final int weak_privacy_summary = 0x7f0b002b;
    public static final int weak_privacy_title = 0x7f0b002a;
    /**
     * week1 to week7 are 0xd2 to 0xd8 and week1_num to week7_num are 0x5f to 0x65, two runs of
     * seven that differ by 0x73 (115). Do not rely on that offset; pick each field by name.
     */
    public static final int week1 = 0x7f0b00d2;
    public static final int week1_num = 0x7f0b005f;
    public static final int week2 = 0x7f0b00d3;
    public static final int week2_num = 0x7f0b0060;
    public static final int week3 = 0x7f0b00d4;
    public static final int week3_num = 0x7f0b0061;
    public static final int week4 = 0x7f0b00d5;
    public static final int week4_num = 0x7f0b0062;
    public static final int week5 = 0x7f0b00d6;
    public static final int week5_num = 0x7f0b0063;
    public static final int week6 = 0x7f0b00d7;
    public static final int week6_num = 0x7f0b0064;
    public static final int week7 = 0x7f0b00d8;
    public static final int week7_num = 0x7f0b0065;
    /**
     * week_135 and week_24 are valid identifiers because the digits follow an underscore. They are
     * separate entries from the week1 to week7 run.
     */
    public static final int week_135 = 0x7f0b004a;
    public static final int week_24 = 0x7f0b004b;
    public static final int weibo = 0x7f0b0101;
    public static final int which_day = 0x7f0b0022;
    public static final int work_day = 0x7f0b0049;
    public static final int work_days = 0x7f0b0067;
    public static final int wrong_answer = 0x7f0b0089;
    public static final int wrong_new_password = 0x7f0b0094;
    public static final int wrong_password = 0x7f0b0088;
    public static final int wrong_remind_time = 0x7f0b002f;
    public static final int wx_friends = 0x7f0b00bc;
    public static final int wx_groups = 0x7f0b00bd;
    public static final int wx_not_installed = 0x7f0b00be;
    public static final int wx_not_supported = 0x7f0b00bf;
    public static final int xingqi = 0x7f0b0070;
    public static final int year = 0x7f0b0121;
    public static final int yes = 0x7f0b00c7;
    public static final int yesterday = 0x7f0b011d;
}
