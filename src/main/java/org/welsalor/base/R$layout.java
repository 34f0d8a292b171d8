package org.welsalor.base;

/**
 * Layout IDs use type 0x04 and are what setContentView and LayoutInflater.inflate take. The
 * inflated views then carry the R$id numbers declared in those files.
 */
public final class R$layout {
    /**
     * about is entry 0 here (0x7f040000) and also an R$string field (0x7f0b00fd). The type byte
     * keeps them apart, so one cannot be used in place of the other.
     */
    public static final int about = 0x7f040000;
    public static final int ads_layout = 0x7f040001;
    public static final int alarm_edit = 0x7f040002;
    public static final int alert_dialog = 0x7f040003;
    public static final int alert_popup = 0x7f040005;
    public static final int app_list_item = 0x7f040006;
    public static final int backup_edit = 0x7f040007;
    public static final int backup_item = 0x7f040008;
    public static final int btns_layout = 0x7f040009;
    public static final int calendar_main = 0x7f04000a;
    public static final int category_delete_confirm = 0x7f04000b;
    public static final int change_password = 0x7f04000d;
    public static final int change_security_question = 0x7f04000e;
    public static final int check_update = 0x7f04000f;
    public static final int com_edit = 0x7f040010;
    public static final int common_list_item = 0x7f040012;
    public static final int datetime_edit = 0x7f040013;
    public static final int datetime_layout = 0x7f040014;
    public static final int datetime_layout2 = 0x7f040015;
    public static final int drag_main = 0x7f040019;
    public static final int file_selector = 0x7f040022;
    public static final int file_selector_row = 0x7f040023;
    public static final int forget_password = 0x7f040024;
    /**
     * gd_action_bar_*, gd_content_*, gd_list_content_* and gd_expandable_list_content_* each come
     * as dashboard, empty and normal triples. Only the names relate the members, so keep each
     * triple complete when renaming.
     */
    public static final int gd_action_bar_dashboard = 0x7f040025;
    public static final int gd_action_bar_empty = 0x7f040026;
    public static final int gd_action_bar_item_base = 0x7f040027;
    public static final int gd_action_bar_item_loader = 0x7f040028;
    public static final int gd_action_bar_item_text = 0x7f040029;
    public static final int gd_action_bar_normal = 0x7f04002a;
    public static final int gd_content_dashboard = 0x7f04002b;
    public static final int gd_content_empty = 0x7f04002c;
    public static final int gd_content_normal = 0x7f04002d;
    public static final int gd_description_item_view = 0x7f04002e;
    public static final int gd_drawable_item_view = 0x7f04002f;
    public static final int gd_expandable_list_content_dashboard = 0x7f040030;
    public static final int gd_expandable_list_content_empty = 0x7f040031;
    public static final int gd_expandable_list_content_normal = 0x7f040032;
    public static final int gd_list_content_dashboard = 0x7f040033;
    public static final int gd_list_content_empty = 0x7f040034;
    public static final int gd_list_content_normal = 0x7f040035;
    public static final int gd_long_text_item_view = 0x7f040036;
    public static final int gd_progress_item_view = 0x7f040037;
    public static final int gd_quick_action_bar = 0x7f040038;
    public static final int gd_quick_action_bar_item = 0x7f040039;
    public static final int gd_quick_action_grid = 0x7f04003a;
    public static final int gd_quick_action_grid_item = 0x7f04003b;
    public static final int gd_segment = 0x7f04003c;
    public static final int gd_separator_item_view = 0x7f04003d;
    public static final int gd_subtext_item_view = 0x7f04003e;
    public static final int gd_subtitle_item_view = 0x7f04003f;
    public static final int gd_tab_content = 0x7f040040;
    public static final int gd_tab_indicator = 0x7f040041;
    public static final int gd_text_item_view = 0x7f040042;
    public static final int gd_thumbnail_item_view = 0x7f040043;
    public static final int get_offers = 0x7f040044;
    public static final int list_with_empty_view = 0x7f040045;
    public static final int list_with_empty_view_no_action_bar = 0x7f040046;
    public static final int log_item = 0x7f040047;
    public static final int login = 0x7f040048;
    public static final int my_time_list = 0x7f040049;
    public static final int offers_test = 0x7f04004a;
    public static final int overlay_pop = 0x7f04004b;
    public static final int quit = 0x7f04004c;
    public static final int rename = 0x7f04004d;
    public static final int select_datetime = 0x7f04004e;
    public static final int select_dialog = 0x7f04004f;
    /**
     * select_dialog_item, select_dialog_multichoice and select_dialog_singlechoice are consecutive
     * today (0x50 to 0x52). Do not pick among them by adding to select_dialog.
     */
    public static final int select_dialog_item = 0x7f040050;
    public static final int select_dialog_multichoice = 0x7f040051;
    public static final int select_dialog_singlechoice = 0x7f040052;
    public static final int select_ringtone = 0x7f040053;
    public static final int seperator = 0x7f040054;
    public static final int single_text_input = 0x7f040055;
    public static final int sound_recorder = 0x7f040056;
    public static final int tab_content = 0x7f040058;
    public static final int tab_content_top = 0x7f040059;
    public static final int template_list_item = 0x7f04005a;
    public static final int umeng_common_download_notification = 0x7f04005b;
    public static final int umeng_fb_activity_contact = 0x7f04005c;
    public static final int umeng_fb_activity_conversation = 0x7f04005d;
    public static final int umeng_fb_atom = 0x7f04005e;
    public static final int umeng_fb_conversation = 0x7f04005f;
    public static final int umeng_fb_conversation_item = 0x7f040060;
    public static final int umeng_fb_conversations = 0x7f040061;
    public static final int umeng_fb_conversations_item = 0x7f040062;
    public static final int umeng_fb_list_header = 0x7f040063;
    public static final int umeng_fb_list_item = 0x7f040064;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f040065;
    /**
     * The highest entry here is umeng_fb_send_feedback at 0x66 (102). A new layout may take a
     * number anywhere, so no code should test IDs against that figure.
     */
    public static final int umeng_fb_send_feedback = 0x7f040066;
}
