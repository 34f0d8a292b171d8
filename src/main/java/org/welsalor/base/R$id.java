package org.welsalor.base;

/**
 * View IDs use type 0x08. findViewById compares only this number, so every layout that declares
 * the same id name shares one value. A lookup returns the first matching view found in the
 * searched tree.
 */
public final class R$id {
    /**
     * IDENTITY and TITLE are upper-case names. Java field names are case-sensitive, so TITLE
     * (0x1a) and title (0x6c) are different IDs.
     */
    public static final int IDENTITY = 0x7f08001b;
    public static final int RelativeLayout01 = 0x7f08001c;
    public static final int TITLE = 0x7f08001a;
    public static final int adsContainer = 0x7f08002a;
    public static final int adsMain = 0x7f080029;
    public static final int alertTitle = 0x7f080042;
    public static final int allOffers = 0x7f0800c6;
    public static final int ads_remove_btn = 0x7f08002c;
    public static final int answer = 0x7f08006b;
    public static final int appname = 0x7f08001f;
    public static final int author_qq = 0x7f080020;
    public static final int bottom = 0x7f080008;
    public static final int bottomLeft = 0x7f0800db;
    public static final int bottomRight = 0x7f0800dc;
    public static final int bubble_btn = 0x7f0800c8;
    public static final int bubble_text = 0x7f0800c7;
    /**
     * button1 is 0x4b, button2 0x4d and button3 0x4c. Numeric order differs from name order, so
     * code must not assume button2 lies between the other two.
     */
    public static final int button1 = 0x7f08004b;
    public static final int button2 = 0x7f08004d;
    public static final int button3 = 0x7f08004c;
    public static final int buttonPanel = 0x7f080049;
    public static final int calendar_main = 0x7f080064;
    public static final int cancalBtn = 0x7f08005b;
    /**
     * center, center_horizontal, center_vertical, left, right, top and bottom are plain view IDs.
     * They carry no gravity bits and cannot stand in for Gravity constants.
     */
    public static final int center = 0x7f08000d;
    public static final int center_horizontal = 0x7f08000c;
    public static final int center_vertical = 0x7f08000b;
    public static final int checker = 0x7f0800d8;
    public static final int clz = 0x7f0800be;
    public static final int comment = 0x7f080056;
    public static final int commentBtn = 0x7f080028;
    public static final int content = 0x7f0800bd;
    public static final int container = 0x7f0800bc;
    public static final int contentPanel = 0x7f080044;
    public static final int custom = 0x7f080048;
    public static final int customPanel = 0x7f080047;
    public static final int dashboard = 0x7f080001;
    public static final int date = 0x7f080058;
    /**
     * date_1 to date_3 happen to be consecutive (0x76 to 0x78), while button1 to button3 are not.
     * Refer to each one by name, never by offset from the first.
     */
    public static final int date_1 = 0x7f080076;
    public static final int date_2 = 0x7f080077;
    public static final int date_3 = 0x7f080078;
    public static final int date_day_after_tommorow = 0x7f080080;
    public static final int date_group = 0x7f08007e;
    public static final int date_today = 0x7f080075;
    public static final int date_tommorow = 0x7f08007f;
    public static final int day = 0x7f08007c;
    public static final int day_group = 0x7f080074;
    public static final int day_in_month = 0x7f080033;
    public static final int day_in_week = 0x7f080034;
    public static final int day_message = 0x7f08005f;
    public static final int delete = 0x7f080057;
    public static final int deleteAllBtn = 0x7f08008a;
    public static final int desc = 0x7f080055;
    public static final int developnote1 = 0x7f080023;
    public static final int developnote2 = 0x7f080024;
    public static final int disableQuitConfirm = 0x7f0800c9;
    public static final int downloadapp = 0x7f080026;
    public static final int email = 0x7f080022;
    public static final int empty = 0x7f080002;
    public static final int emptyMessage = 0x7f080089;
    public static final int end_at = 0x7f08003b;
    public static final int end_count = 0x7f080039;
    public static final int end_never = 0x7f080038;
    public static final int end_time = 0x7f08003c;
    public static final int end_times = 0x7f08003a;
    public static final int fdrowimage = 0x7f080098;
    public static final int fdrowtext = 0x7f080099;
    public static final int feedbackBtn = 0x7f080027;
    public static final int file_all = 0x7f0800a0;
    public static final int file_dir = 0x7f0800a1;
    public static final int file_file = 0x7f0800a2;
    public static final int file_group = 0x7f08009f;
    public static final int fling = 0x7f080016;
    public static final int forget_password = 0x7f0800c0;
    public static final int gd_action_bar = 0x7f080012;
    public static final int gd_action_bar_content_view = 0x7f080014;
    public static final int gd_action_bar_home_item = 0x7f0800a4;
    public static final int gd_action_bar_host = 0x7f080013;
    public static final int gd_action_bar_item = 0x7f0800a6;
    public static final int gd_action_bar_item_progress_bar = 0x7f0800a7;
    public static final int gd_action_bar_title = 0x7f0800a5;
    public static final int gd_description = 0x7f0800a8;
    public static final int gd_drawable = 0x7f0800a9;
    public static final int gd_progress_bar = 0x7f0800ab;
    public static final int gd_segmented_bar = 0x7f080010;
    public static final int gd_segmented_content_view = 0x7f080011;
    public static final int gd_separator_text = 0x7f0800b4;
    public static final int gd_subtext = 0x7f0800b5;
    public static final int gd_subtitle = 0x7f0800b6;
    public static final int gd_text = 0x7f0800aa;
    public static final int gd_thumbnail = 0x7f0800b7;
    public static final int gdi_arrow_down = 0x7f0800b2;
    public static final int gdi_arrow_up = 0x7f0800ad;
    public static final int gdi_footer = 0x7f0800b1;
    public static final int gdi_grid = 0x7f0800b3;
    public static final int gdi_header = 0x7f0800ac;
    public static final int gdi_quick_action_items = 0x7f0800b0;
    public static final int gdi_rack = 0x7f0800af;
    public static final int gdi_scroll = 0x7f0800ae;
    public static final int getOffers1Btn = 0x7f0800c3;
    public static final int getOffers2Btn = 0x7f0800c4;
    public static final int get_offers = 0x7f0800ba;
    public static final int get_offers_comment_label = 0x7f0800bb;
    public static final int get_offers_tip_label = 0x7f0800b9;
    public static final int grabber = 0x7f080088;
    /**
     * ldpi, mdpi, hdpi and xhdpi are ID entries 3, 4, 5 and 6. They are view-ID numbers, not
     * density values, so 0x7f080005 must not be read as a dpi figure.
     */
    public static final int hdpi = 0x7f080005;
    public static final int header = 0x7f08001d;
    public static final int hour = 0x7f080062;
    public static final int hour_container = 0x7f080061;
    /**
     * icon and header also name entries in R$drawable and R$color. Passing R$drawable.icon to
     * findViewById finds nothing, because the type byte differs.
     */
    public static final int icon = 0x7f08001e;
    public static final int label = 0x7f080073;
    public static final int ldpi = 0x7f080003;
    public static final int left = 0x7f080009;
    public static final int leftSpacer = 0x7f08004a;
    public static final int left_img = 0x7f08005e;
    public static final int list = 0x7f0800c1;
    public static final int main_layout = 0x7f08005c;
    public static final int manageMyTimeBtn = 0x7f0800c2;
    public static final int mdpi = 0x7f080004;
    public static final int message = 0x7f080046;
    public static final int message_layout = 0x7f08005d;
    public static final int mins = 0x7f08007d;
    public static final int minute = 0x7f080063;
    public static final int month = 0x7f08007b;
    public static final int month_type_group = 0x7f080032;
    public static final int month_type_row = 0x7f080031;
    public static final int msg = 0x7f08006e;
    public static final int multiple = 0x7f08000f;
    public static final int my_select_dialog_listview = 0x7f0800cb;
    public static final int name = 0x7f080053;
    public static final int need_offers_label = 0x7f0800b8;
    public static final int newBtn = 0x7f0800a3;
    public static final int none = 0x7f080015;
    /**
     * normal is entry 0, but the ID is 0x7f080000, not 0. No field here equals View.NO_ID (-1) or
     * 0.
     */
    public static final int normal = 0x7f080000;
    public static final int ok = 0x7f08006f;
    public static final int okBtn = 0x7f080097;
    public static final int parentPanel = 0x7f08003e;
    public static final int password = 0x7f0800bf;
    public static final int password1 = 0x7f080066;
    public static final int password2 = 0x7f080067;
    public static final int path = 0x7f080096;
    public static final int pcenterPanel = 0x7f08003f;
    public static final int playButton = 0x7f0800d6;
    public static final int question = 0x7f080069;
    public static final int recommend = 0x7f080025;
    public static final int recordButton = 0x7f0800d5;
    public static final int removeAds = 0x7f08002b;
    public static final int repeat_count = 0x7f08002f;
    public static final int repeat_count_row = 0x7f08002e;
    public static final int repeat_time = 0x7f080036;
    public static final int repeat_time_row = 0x7f080035;
    public static final int repeat_type = 0x7f08002d;
    public static final int repeat_unit = 0x7f080030;
    public static final int restoreBtn = 0x7f080059;
    public static final int right = 0x7f08000a;
    public static final int rightSpacer = 0x7f08004e;
    public static final int right_img = 0x7f080060;
    public static final int saveBtn = 0x7f08005a;
    public static final int scrollView = 0x7f080045;
    public static final int sdesc = 0x7f080054;
    public static final int segmented_host = 0x7f0800ca;
    public static final int select_question = 0x7f08006a;
    /**
     * seperator is spelled as it stands and is also an R$layout field. The view ID 0x7f08006d and
     * the layout 0x7f040054 are unrelated numbers.
     */
    public static final int seperator = 0x7f08006d;
    public static final int show_password = 0x7f080068;
    public static final int single = 0x7f08000e;
    public static final int slide = 0x7f080017;
    public static final int slideLeft = 0x7f080019;
    public static final int slideRight = 0x7f080018;
    public static final int spendOffersBtn = 0x7f0800c5;
    public static final int start_date = 0x7f080037;
    public static final int stateLED = 0x7f0800d0;
    /**
     * stateMessage1 is 0xd2 and stateMessage2 is 0xd1, the reverse of their names. As elsewhere,
     * the numbers carry no order.
     */
    public static final int stateMessage1 = 0x7f0800d2;
    public static final int stateMessage2 = 0x7f0800d1;
    public static final int stateMessage2Layout = 0x7f0800cf;
    public static final int stateProgressBar = 0x7f0800d3;
    public static final int stopButton = 0x7f0800d7;
    public static final int summary = 0x7f08003d;
    public static final int textInput = 0x7f0800cc;
    public static final int textLeft = 0x7f080051;
    public static final int textRight = 0x7f080052;
    public static final int time = 0x7f080079;
    public static final int timerView = 0x7f0800ce;
    public static final int timerViewLayout = 0x7f0800cd;
    /**
     * title is lower case, distinct from TITLE above, and R$string has no field of this name. Each
     * lookup needs the field of the right type.
     */
    public static final int title = 0x7f08006c;
    public static final int titleDivider = 0x7f080043;
    public static final int title_template = 0x7f080041;
    public static final int top = 0x7f080007;
    public static final int topLeft = 0x7f0800d9;
    public static final int topPanel = 0x7f080040;
    public static final int topRight = 0x7f0800da;
    public static final int umeng_common_app = 0x7f0800dd;
    public static final int umeng_common_appIcon = 0x7f0800de;
    public static final int umeng_common_description = 0x7f0800e5;
    public static final int umeng_common_notification = 0x7f0800e3;
    public static final int umeng_common_notification_controller = 0x7f0800e0;
    public static final int umeng_common_progress_bar = 0x7f0800e6;
    public static final int umeng_common_progress_text = 0x7f0800df;
    public static final int umeng_common_rich_notification_cancel = 0x7f0800e2;
    public static final int umeng_common_rich_notification_continue = 0x7f0800e1;
    public static final int umeng_common_title = 0x7f0800e4;
    public static final int umeng_fb_age_spinner = 0x7f080109;
    public static final int umeng_fb_atom_left_margin = 0x7f0800f4;
    public static final int umeng_fb_atom_right_margin = 0x7f0800f8;
    public static final int umeng_fb_atomtxt = 0x7f0800f6;
    /**
     * umeng_fb_atomLinearLayout and umeng_fb_atomtxt mix case differently. Because Java matches
     * exactly, a reference spelled with other case will not compile.
     */
    public static final int umeng_fb_atomLinearLayout = 0x7f0800f3;
    public static final int umeng_fb_back = 0x7f0800e8;
    public static final int umeng_fb_bottom_sub = 0x7f0800fa;
    public static final int umeng_fb_bubble = 0x7f0800f5;
    public static final int umeng_fb_btnSendFb = 0x7f0800fc;
    public static final int umeng_fb_conversation_header = 0x7f0800ec;
    public static final int umeng_fb_conversation_title = 0x7f0800f9;
    public static final int umeng_fb_content = 0x7f080108;
    public static final int umeng_fb_contact_header = 0x7f0800e7;
    public static final int umeng_fb_contact_info = 0x7f0800ea;
    public static final int umeng_fb_contact_update_at = 0x7f0800eb;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0800ed;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0800ee;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f080102;
    public static final int umeng_fb_dev_reply = 0x7f080100;
    public static final int umeng_fb_editTxtFb = 0x7f0800fb;
    public static final int umeng_fb_feedbackpreview = 0x7f0800ff;
    public static final int umeng_fb_gender_spinner = 0x7f08010a;
    public static final int umeng_fb_goback_btn = 0x7f080106;
    public static final int umeng_fb_imgBtn_submitFb = 0x7f0800fd;
    public static final int umeng_fb_list_reply_header = 0x7f080103;
    public static final int umeng_fb_new_reply_notifier = 0x7f0800fe;
    public static final int umeng_fb_reply_content = 0x7f0800f2;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0800f0;
    public static final int umeng_fb_reply_date = 0x7f080104;
    public static final int umeng_fb_reply_list = 0x7f0800ef;
    public static final int umeng_fb_rootId = 0x7f080105;
    public static final int umeng_fb_save = 0x7f0800e9;
    public static final int umeng_fb_see_list_btn = 0x7f080107;
    public static final int umeng_fb_send = 0x7f0800f1;
    public static final int umeng_fb_state_or_date = 0x7f080101;
    public static final int umeng_fb_stateOrTime = 0x7f0800f7;
    public static final int umeng_fb_submit = 0x7f08010b;
    public static final int usergroup = 0x7f080021;
    public static final int uvMeter = 0x7f0800d4;
    public static final int wifi_state = 0x7f080070;
    public static final int xhdpi = 0x7f080006;
    public static final int year = 0x7f08007a;
}
