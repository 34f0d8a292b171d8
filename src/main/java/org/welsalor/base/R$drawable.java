package org.welsalor.base;

/**
 * Drawable IDs use type byte 0x02. For example, icon is 0x7f02009e, which is entry 158.
 */
public final class R$drawable {
    public static final int action_bar_divider = 0x7f020000;
    /**
     * The suffixes aa, fb, ffr, fm, mm, ns, rss, tl and tt recur in R$string app_name_, app_short_
     * and app_desc_ fields. The shared suffix is the only link, since the numbers differ:
     * app_icon_aa is drawable entry 2, while app_name_aa is string entry 0x2c.
     */
    public static final int app_icon_aa = 0x7f020002;
    public static final int app_icon_fb = 0x7f020003;
    public static final int app_icon_ffr = 0x7f020004;
    public static final int app_icon_fm = 0x7f020005;
    public static final int app_icon_mm = 0x7f020006;
    public static final int app_icon_ns = 0x7f020007;
    public static final int app_icon_rss = 0x7f020008;
    public static final int app_icon_tl = 0x7f020009;
    public static final int app_icon_tt = 0x7f02000a;
    public static final int background_btn_delete = 0x7f02000c;
    public static final int background_spinner = 0x7f02000d;
    public static final int bg = 0x7f02000e;
    public static final int bg_ads_btn = 0x7f02000f;
    public static final int bg_blue = 0x7f020010;
    public static final int bg_tips_bar = 0x7f020011;
    public static final int bg_white = 0x7f020012;
    public static final int btn_bg = 0x7f020015;
    /**
     * btn_check_off is 0x1a and btn_check_on is 0x1f. Names that sit next to each other do not get
     * adjacent numbers, so never derive one variant's ID by adding an offset to another.
     */
    public static final int btn_check = 0x7f020016;
    public static final int btn_check_buttonless_off = 0x7f020017;
    public static final int btn_check_buttonless_on = 0x7f020018;
    public static final int btn_check_label_background = 0x7f020019;
    public static final int btn_check_off = 0x7f02001a;
    public static final int btn_check_off_disable = 0x7f02001b;
    public static final int btn_check_off_disable_focused = 0x7f02001c;
    public static final int btn_check_off_pressed = 0x7f02001d;
    public static final int btn_check_off_selected = 0x7f02001e;
    public static final int btn_check_on = 0x7f02001f;
    public static final int btn_check_on_disable = 0x7f020020;
    public static final int btn_check_on_disable_focused = 0x7f020021;
    public static final int btn_check_on_pressed = 0x7f020022;
    public static final int btn_check_on_selected = 0x7f020023;
    public static final int btn_off = 0x7f02002a;
    public static final int btn_on = 0x7f02002b;
    public static final int button_background_deep_blue = 0x7f02002c;
    public static final int button_background_light_blue = 0x7f02002d;
    public static final int button_background_light_gray = 0x7f02002e;
    public static final int button_deep_blue_normal = 0x7f02002f;
    public static final int button_deep_blue_pressed = 0x7f020030;
    public static final int button_light_blue_normal = 0x7f020031;
    public static final int button_light_blue_pressed = 0x7f020032;
    public static final int button_light_gray_normal = 0x7f020033;
    public static final int button_light_gray_pressed = 0x7f020034;
    /**
     * cb_checked and checkbox_checked are separate entries (0x37 and 0x39). Similar names are
     * never aliases, and replacing one does not change the other.
     */
    public static final int cb_checked = 0x7f020037;
    public static final int cb_checked_disable = 0x7f020038;
    public static final int checkbox_checked = 0x7f020039;
    public static final int checkbox_unchecked = 0x7f02003a;
    public static final int collapse_blue = 0x7f02003b;
    public static final int deletebutton = 0x7f020041;
    public static final int deletebuttonpressed = 0x7f020042;
    public static final int edittext_background_deep_blue = 0x7f020046;
    public static final int edittext_deep_blue_focused = 0x7f020047;
    public static final int edittext_deep_blue_normal = 0x7f020048;
    public static final int expand_blue = 0x7f020049;
    public static final int file = 0x7f02004a;
    public static final int folder = 0x7f02004b;
    /**
     * gd_action_bar_add through gd_action_bar_trashcan currently span 0x4c to 0x6a, 31 IDs.
     * Nothing here holds that run together, so refer to each icon by name rather than looping over
     * the range.
     */
    public static final int gd_action_bar_add = 0x7f02004c;
    public static final int gd_action_bar_all_friends = 0x7f02004d;
    public static final int gd_action_bar_compass = 0x7f02004e;
    public static final int gd_action_bar_compose = 0x7f02004f;
    public static final int gd_action_bar_edit = 0x7f020050;
    public static final int gd_action_bar_export = 0x7f020051;
    public static final int gd_action_bar_eye = 0x7f020052;
    public static final int gd_action_bar_gallery = 0x7f020053;
    public static final int gd_action_bar_group = 0x7f020054;
    public static final int gd_action_bar_help = 0x7f020055;
    public static final int gd_action_bar_home = 0x7f020056;
    public static final int gd_action_bar_homebackup = 0x7f020057;
    public static final int gd_action_bar_info = 0x7f020058;
    public static final int gd_action_bar_item = 0x7f020059;
    public static final int gd_action_bar_item_focused = 0x7f02005a;
    public static final int gd_action_bar_item_pressed = 0x7f02005b;
    public static final int gd_action_bar_list = 0x7f02005c;
    public static final int gd_action_bar_locate = 0x7f02005d;
    public static final int gd_action_bar_locate_myself = 0x7f02005e;
    public static final int gd_action_bar_mail = 0x7f02005f;
    public static final int gd_action_bar_refresh = 0x7f020060;
    public static final int gd_action_bar_search = 0x7f020061;
    public static final int gd_action_bar_settings = 0x7f020062;
    public static final int gd_action_bar_share = 0x7f020063;
    public static final int gd_action_bar_slideshow = 0x7f020064;
    public static final int gd_action_bar_sort_alpha = 0x7f020065;
    public static final int gd_action_bar_sort_by_size = 0x7f020066;
    public static final int gd_action_bar_star = 0x7f020067;
    public static final int gd_action_bar_take_photo = 0x7f020068;
    public static final int gd_action_bar_talk = 0x7f020069;
    public static final int gd_action_bar_trashcan = 0x7f02006a;
    /**
     * The gd_page_indicator_dot family has a base name plus focused, normal, pressed and selected
     * forms, each with its own ID. A rename must move every member and its references together.
     */
    public static final int gd_page_indicator_dot = 0x7f02006b;
    public static final int gd_page_indicator_dot_focused = 0x7f02006c;
    public static final int gd_page_indicator_dot_normal = 0x7f02006d;
    public static final int gd_page_indicator_dot_normal_focused = 0x7f02006e;
    public static final int gd_page_indicator_dot_normal_normal = 0x7f02006f;
    public static final int gd_page_indicator_dot_normal_pressed = 0x7f020070;
    public static final int gd_page_indicator_dot_pressed = 0x7f020071;
    public static final int gd_page_indicator_dot_selected = 0x7f020072;
    public static final int gd_page_indicator_dot_selected_focused = 0x7f020073;
    public static final int gd_page_indicator_dot_selected_normal = 0x7f020074;
    public static final int gd_page_indicator_dot_selected_pressed = 0x7f020075;
    /**
     * gd_quick_action_arrow_up has no "bar" in its name, while gd_quick_action_bar_arrow_down and
     * gd_quick_action_grid_arrow_down do. Use the names exactly as they stand.
     */
    public static final int gd_quick_action_arrow_up = 0x7f020076;
    public static final int gd_quick_action_bar_arrow_down = 0x7f020077;
    public static final int gd_quick_action_bar_background = 0x7f020078;
    public static final int gd_quick_action_bar_bottom_frame = 0x7f020079;
    public static final int gd_quick_action_bar_grip_left = 0x7f02007a;
    public static final int gd_quick_action_bar_grip_right = 0x7f02007b;
    public static final int gd_quick_action_bar_item = 0x7f02007c;
    public static final int gd_quick_action_bar_item_normal = 0x7f02007d;
    public static final int gd_quick_action_bar_item_pressed = 0x7f02007e;
    public static final int gd_quick_action_bar_item_selected = 0x7f02007f;
    public static final int gd_quick_action_grid_arrow_down = 0x7f020080;
    public static final int gd_quick_action_grid_bg = 0x7f020081;
    public static final int gd_quick_action_grid_bottom_frame = 0x7f020082;
    public static final int gd_quick_action_grid_selector = 0x7f020083;
    public static final int gd_quick_action_grid_selector_focused = 0x7f020084;
    public static final int gd_quick_action_grid_selector_pressed = 0x7f020085;
    public static final int gd_quick_action_top_frame = 0x7f020086;
    public static final int gd_segment_checkmark = 0x7f020087;
    public static final int gd_segment_checkmark_off = 0x7f020088;
    public static final int gd_segment_checkmark_on = 0x7f020089;
    public static final int gd_segment_divider = 0x7f02008a;
    public static final int gd_segment_label = 0x7f02008b;
    public static final int gd_segment_label_focused = 0x7f02008c;
    public static final int gd_segment_label_normal = 0x7f02008d;
    public static final int gd_segment_label_pressed = 0x7f02008e;
    public static final int gd_shadow_bottom = 0x7f02008f;
    public static final int gd_shadow_top = 0x7f020090;
    public static final int gd_tab_indicator = 0x7f020091;
    public static final int gd_tab_indicator_normal = 0x7f020092;
    public static final int gd_tab_indicator_pressed = 0x7f020093;
    public static final int gd_tab_indicator_selected = 0x7f020094;
    public static final int gd_tab_indicator_unselected = 0x7f020095;
    /**
     * grabber and icon also name entries in R$id and R$attr. Only the type byte separates them, so
     * passing the R$id value where a drawable is expected finds no drawable.
     */
    public static final int grabber = 0x7f020096;
    public static final int gradient_bg = 0x7f020097;
    public static final int head_content_view_background = 0x7f020098;
    public static final int icon = 0x7f02009e;
    public static final int idle_led = 0x7f0200b8;
    public static final int into_icon = 0x7f0200b9;
    public static final int l_arrow = 0x7f0200bb;
    public static final int l_arrow_sel = 0x7f0200bc;
    public static final int layout_bg = 0x7f0200bd;
    public static final int left_selector = 0x7f0200be;
    public static final int list_item_background = 0x7f0200c0;
    public static final int list_item_background_transition = 0x7f0200c1;
    public static final int list_item_bg_long_pressed = 0x7f0200c2;
    public static final int list_item_bg_pressed = 0x7f0200c3;
    public static final int play_sound = 0x7f0200ce;
    public static final int popup_bottom = 0x7f0200cf;
    public static final int popup_center = 0x7f0200d0;
    public static final int popup_full = 0x7f0200d1;
    public static final int popup_top = 0x7f0200d2;
    public static final int pub_pop_bg4 = 0x7f0200d3;
    public static final int r_arrow = 0x7f0200d4;
    public static final int r_arrow_sel = 0x7f0200d5;
    public static final int record = 0x7f0200d6;
    public static final int recording_led = 0x7f0200d7;
    public static final int right_selector = 0x7f0200d9;
    public static final int scrollbar_handle_vertical = 0x7f0200da;
    public static final int selector_checkbox = 0x7f0200df;
    public static final int selector_list = 0x7f0200e0;
    public static final int selector_list_disable = 0x7f0200e1;
    public static final int shape_bg = 0x7f0200e2;
    public static final int shape_line = 0x7f0200e3;
    public static final int spinner_ab_disabled_holo_light = 0x7f0200e5;
    public static final int spinner_ab_focused_holo_light = 0x7f0200e6;
    public static final int spinner_ab_pressed_holo_light = 0x7f0200e7;
    public static final int stop = 0x7f0200e8;
    public static final int tab_btn_normal = 0x7f0200e9;
    public static final int tab_btn_pressed = 0x7f0200ea;
    public static final int tab_indicator = 0x7f0200eb;
    public static final int title_bg = 0x7f0200ec;
    public static final int today_bg = 0x7f0200ed;
    public static final int today_bg_sel = 0x7f0200ee;
    public static final int today_selector = 0x7f0200ef;
    /**
     * umeng_common_gradient_green and umeng_fb_gradient_green are distinct entries (0xf2 and
     * 0xff), as are the orange pair. Changing one leaves the other as it was.
     */
    public static final int umeng_common_gradient_green = 0x7f0200f2;
    public static final int umeng_common_gradient_orange = 0x7f0200f3;
    public static final int umeng_common_gradient_red = 0x7f0200f4;
    public static final int umeng_fb_arrow_right = 0x7f0200f5;
    public static final int umeng_fb_back_normal = 0x7f0200f6;
    public static final int umeng_fb_back_selected = 0x7f0200f7;
    public static final int umeng_fb_back_selector = 0x7f0200f8;
    public static final int umeng_fb_bar_bg = 0x7f0200f9;
    public static final int umeng_fb_blank_selector = 0x7f0200fa;
    public static final int umeng_fb_bottom_banner = 0x7f0200fb;
    public static final int umeng_fb_btn_bg_selector = 0x7f0200fc;
    public static final int umeng_fb_conversation_bg = 0x7f0200fd;
    public static final int umeng_fb_dev_bubble = 0x7f0200fe;
    public static final int umeng_fb_gradient_green = 0x7f0200ff;
    public static final int umeng_fb_gradient_orange = 0x7f020100;
    public static final int umeng_fb_gray_frame = 0x7f020101;
    public static final int umeng_fb_list_item = 0x7f020102;
    public static final int umeng_fb_list_item_pressed = 0x7f020103;
    public static final int umeng_fb_list_item_selector = 0x7f020104;
    public static final int umeng_fb_logo = 0x7f020105;
    public static final int umeng_fb_point_new = 0x7f020106;
    public static final int umeng_fb_point_normal = 0x7f020107;
    public static final int umeng_fb_reply_left_bg = 0x7f020108;
    public static final int umeng_fb_reply_right_bg = 0x7f020109;
    public static final int umeng_fb_see_list_normal = 0x7f02010a;
    public static final int umeng_fb_see_list_pressed = 0x7f02010b;
    public static final int umeng_fb_see_list_selector = 0x7f02010c;
    public static final int umeng_fb_statusbar_icon = 0x7f02010d;
    public static final int umeng_fb_submit_selector = 0x7f02010e;
    public static final int umeng_fb_tick_normal = 0x7f02010f;
    public static final int umeng_fb_tick_selected = 0x7f020110;
    public static final int umeng_fb_tick_selector = 0x7f020111;
    public static final int umeng_fb_top_banner = 0x7f020112;
    public static final int umeng_fb_user_bubble = 0x7f020113;
    public static final int umeng_fb_write_normal = 0x7f020114;
    public static final int umeng_fb_write_pressed = 0x7f020115;
    public static final int umeng_fb_write_selector = 0x7f020116;
    /**
     * Entry numbers here go past one byte. vumeter is entry 0x11c (284) and wxcircel, 0x7f020125,
     * is entry 293, within the 16-bit entry field.
     */
    public static final int vumeter = 0x7f02011c;
    public static final int week_bg = 0x7f02011d;
    public static final int week_btn_normal = 0x7f02011e;
    public static final int week_btn_pressed = 0x7f02011f;
    public static final int weixin_icon = 0x7f020120;
    public static final int wheel_bg = 0x7f020121;
    public static final int wheel_val = 0x7f020122;
    public static final int wigdet_bg = 0x7f020123;
    /**
     * wxcircel is spelled as it stands. A corrected spelling would be a different field, with no
     * link to this entry.
     */
    public static final int wxcircel = 0x7f020125;
}
