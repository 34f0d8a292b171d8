/*
 * Holds 103 int constants in name order, and here the values follow that order exactly: about is
 * 2130968576 and each later field is one more than the field above it, ending at 2130968678 for
 * umeng_fb_send_feedback. The initializers are constant expressions, so callers get the number
 * inlined at compile time and see a change only after they are recompiled.
 */
package org.welsalor.fmbase;

/**
 * A field's value is 2130968576 plus its position after about; common_list_item, 18 places down,
 * is therefore 2130968594. Inserting a name mid-list while keeping that rule would shift every
 * later value by one.
 */
public final class LayoutRes
{
	/**
	 * LayoutRes.about (2130968576) and IdRes.about (2131230989) share a name but not a value, so
	 * the class prefix decides which number is passed.
	 */
	public static final int about = 2130968576;
	public static final int ads_layout = 2130968577;
	public static final int alarm_edit = 2130968578;
	public static final int alert_dialog = 2130968579;
	public static final int alert_dialog_text_entry = 2130968580;
	public static final int alert_popup = 2130968581;
	public static final int app_list_item = 2130968582;
	public static final int backup_edit = 2130968583;
	public static final int backup_item = 2130968584;
	public static final int btns_layout = 2130968585;
	/**
	 * calendar_main is 2130968586 here and 2131230820 in IdRes.
	 */
	public static final int calendar_main = 2130968586;
	public static final int category_delete_confirm = 2130968587;
	public static final int category_edit = 2130968588;
	public static final int change_password = 2130968589;
	public static final int change_security_question = 2130968590;
	public static final int check_update = 2130968591;
	public static final int com_edit = 2130968592;
	public static final int command_bar_item = 2130968593;
	public static final int common_list_item = 2130968594;
	public static final int datetime_edit = 2130968595;
	public static final int datetime_layout = 2130968596;
	/**
	 * datetime_layout2 directly follows datetime_layout, 2130968596 then 2130968597.
	 */
	public static final int datetime_layout2 = 2130968597;
	public static final int dlg_content_conflict = 2130968598;
	public static final int dlg_content_newname = 2130968599;
	public static final int dlg_content_search = 2130968600;
	public static final int drag_main = 2130968601;
	public static final int empty_indicate = 2130968602;
	public static final int file_attri = 2130968603;
	public static final int file_category_grid = 2130968604;
	public static final int file_category_item = 2130968605;
	public static final int file_dialog_main = 2130968606;
	public static final int file_dialog_row = 2130968607;
	public static final int file_list = 2130968608;
	public static final int file_list_item = 2130968609;
	public static final int file_selector = 2130968610;
	public static final int file_selector_row = 2130968611;
	/**
	 * forget_password is 2130968612 here but 2131230912 in IdRes.
	 */
	public static final int forget_password = 2130968612;
	/**
	 * The gd_ names occupy 2130968613 (gd_action_bar_dashboard) to 2130968643
	 * (gd_thumbnail_item_view), thirty-one consecutive values.
	 */
	public static final int gd_action_bar_dashboard = 2130968613;
	public static final int gd_action_bar_empty = 2130968614;
	public static final int gd_action_bar_item_base = 2130968615;
	public static final int gd_action_bar_item_loader = 2130968616;
	public static final int gd_action_bar_item_text = 2130968617;
	public static final int gd_action_bar_normal = 2130968618;
	public static final int gd_content_dashboard = 2130968619;
	public static final int gd_content_empty = 2130968620;
	public static final int gd_content_normal = 2130968621;
	public static final int gd_description_item_view = 2130968622;
	public static final int gd_drawable_item_view = 2130968623;
	public static final int gd_expandable_list_content_dashboard = 2130968624;
	public static final int gd_expandable_list_content_empty = 2130968625;
	public static final int gd_expandable_list_content_normal = 2130968626;
	public static final int gd_list_content_dashboard = 2130968627;
	public static final int gd_list_content_empty = 2130968628;
	public static final int gd_list_content_normal = 2130968629;
	public static final int gd_long_text_item_view = 2130968630;
	public static final int gd_progress_item_view = 2130968631;
	public static final int gd_quick_action_bar = 2130968632;
	public static final int gd_quick_action_bar_item = 2130968633;
	public static final int gd_quick_action_grid = 2130968634;
	public static final int gd_quick_action_grid_item = 2130968635;
	public static final int gd_segment = 2130968636;
	public static final int gd_separator_item_view = 2130968637;
	public static final int gd_subtext_item_view = 2130968638;
	public static final int gd_subtitle_item_view = 2130968639;
	public static final int gd_tab_content = 2130968640;
	public static final int gd_tab_indicator = 2130968641;
	public static final int gd_text_item_view = 2130968642;
	public static final int gd_thumbnail_item_view = 2130968643;
	/**
	 * get_offers is 2130968644, the value right after the gd_ block, while IdRes.get_offers is
	 * 2131230906.
	 */
	public static final int get_offers = 2130968644;
	public static final int list_with_empty_view = 2130968645;
	public static final int list_with_empty_view_no_action_bar = 2130968646;
	public static final int log_item = 2130968647;
	public static final int login = 2130968648;
	public static final int my_time_list = 2130968649;
	public static final int offers_test = 2130968650;
	public static final int overlay_pop = 2130968651;
	/**
	 * quit 2130968652 and seperator 2130968660 also exist in IdRes with the values 2131230990 and
	 * 2131230829.
	 */
	public static final int quit = 2130968652;
	public static final int rename = 2130968653;
	public static final int select_datetime = 2130968654;
	public static final int select_dialog = 2130968655;
	public static final int select_dialog_item = 2130968656;
	public static final int select_dialog_multichoice = 2130968657;
	public static final int select_dialog_singlechoice = 2130968658;
	public static final int select_ringtone = 2130968659;
	public static final int seperator = 2130968660;
	public static final int single_text_input = 2130968661;
	public static final int sound_recorder = 2130968662;
	public static final int tab_bar_item = 2130968663;
	public static final int tab_content = 2130968664;
	public static final int tab_content_top = 2130968665;
	public static final int template_list_item = 2130968666;
	/**
	 * The umeng_ names close the table at 2130968667 to 2130968678, twelve consecutive values.
	 */
	public static final int umeng_common_download_notification = 2130968667;
	public static final int umeng_fb_activity_contact = 2130968668;
	public static final int umeng_fb_activity_conversation = 2130968669;
	public static final int umeng_fb_atom = 2130968670;
	public static final int umeng_fb_conversation = 2130968671;
	public static final int umeng_fb_conversation_item = 2130968672;
	public static final int umeng_fb_conversations = 2130968673;
	public static final int umeng_fb_conversations_item = 2130968674;
	public static final int umeng_fb_list_header = 2130968675;
	public static final int umeng_fb_list_item = 2130968676;
	public static final int umeng_fb_new_reply_alert_dialog = 2130968677;
	public static final int umeng_fb_send_feedback = 2130968678;
}
