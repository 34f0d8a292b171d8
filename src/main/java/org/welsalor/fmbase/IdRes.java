/*
 * Holds 271 int constants, one public static final field per name, listed by name with capitalised
 * names first, though the numbers do not follow that order. Every value lies from 2131230720
 * (normal) to 2131230990 (quit). Each initializer is a constant expression, so javac copies the
 * number into every class that reads the field, and a changed value reaches those classes only
 * once they are recompiled.
 */
package org.welsalor.fmbase;

public final class IdRes
{
	/**
	 * Capitalised names such as IDENTITY and TITLE sort ahead of lowercase ones. Java names are
	 * case-sensitive, so TITLE (2131230746) and title (2131230828) are two separate constants with
	 * different values and cannot stand in for each other.
	 */
	public static final int IDENTITY = 2131230747;
	public static final int RelativeLayout01 = 2131230748;
	public static final int TITLE = 2131230746;
	/**
	 * about (2131230989) and quit (2131230990) sit beside setting (2131230988) at the top of the
	 * range; LayoutRes also declares about and quit with different values, so the class prefix
	 * decides which number a caller gets.
	 */
	public static final int about = 2131230989;
	public static final int adsContainer = 2131230762;
	public static final int adsMain = 2131230761;
	public static final int ads_remove_btn = 2131230764;
	public static final int alertTitle = 2131230786;
	public static final int allOffers = 2131230918;
	public static final int answer = 2131230827;
	public static final int appname = 2131230751;
	public static final int author_qq = 2131230752;
	/**
	 * With only the last three digits shown, top 727, bottom 728, left 729, right 730,
	 * center_vertical 731, center_horizontal 732 and center 733 run one apart, while topLeft 937,
	 * topRight 938, bottomLeft 939 and bottomRight 940 form a separate run.
	 */
	public static final int bottom = 2131230728;
	public static final int bottomLeft = 2131230939;
	public static final int bottomRight = 2131230940;
	public static final int bubble_btn = 2131230920;
	public static final int bubble_text = 2131230919;
	/**
	 * button1 is 2131230795, button3 2131230796 and button2 2131230797, so the numeric suffix does
	 * not follow numeric order; look each id up by name rather than adding an offset to button1.
	 */
	public static final int button1 = 2131230795;
	public static final int button2 = 2131230797;
	public static final int button3 = 2131230796;
	public static final int buttonPanel = 2131230793;
	/**
	 * IdRes.calendar_main is 2131230820 while LayoutRes.calendar_main is 2130968586; taking the
	 * field from the wrong class gives a different number even though the name matches.
	 */
	public static final int calendar_main = 2131230820;
	public static final int cancalBtn = 2131230811;
	public static final int categoryGrid = 2131230868;
	public static final int center = 2131230733;
	public static final int center_horizontal = 2131230732;
	public static final int center_vertical = 2131230731;
	public static final int checkbox = 2131230877;
	public static final int checker = 2131230936;
	public static final int clz = 2131230910;
	public static final int commandBar = 2131230876;
	public static final int comment = 2131230806;
	public static final int commentBtn = 2131230760;
	public static final int container = 2131230908;
	public static final int content = 2131230909;
	public static final int contentPanel = 2131230788;
	public static final int count = 2131230869;
	public static final int custom = 2131230792;
	public static final int customPanel = 2131230791;
	public static final int dashboard = 2131230721;
	public static final int date = 2131230808;
	/**
	 * date_today 837, date_1 838, date_2 839, date_3 840, then time, year, month, day, mins and
	 * date_group at 841 to 846, then date_tommorow 847 and date_day_after_tommorow 848 run
	 * consecutively (last three digits), so date_2 is date_1 plus one but date_today comes before
	 * date_1, not after date_3.
	 */
	public static final int date_1 = 2131230838;
	public static final int date_2 = 2131230839;
	public static final int date_3 = 2131230840;
	public static final int date_day_after_tommorow = 2131230848;
	public static final int date_group = 2131230846;
	public static final int date_today = 2131230837;
	public static final int date_tommorow = 2131230847;
	public static final int day = 2131230844;
	public static final int day_group = 2131230836;
	public static final int day_in_month = 2131230771;
	public static final int day_in_week = 2131230772;
	public static final int day_message = 2131230815;
	public static final int delete = 2131230807;
	public static final int deleteAllBtn = 2131230858;
	public static final int desc = 2131230805;
	public static final int developnote1 = 2131230755;
	public static final int developnote2 = 2131230756;
	public static final int disableQuitConfirm = 2131230921;
	public static final int dlg_conflict_cb = 2131230851;
	public static final int dlg_conflict_tv_forall_msg = 2131230850;
	public static final int dlg_conflict_tv_msg = 2131230849;
	public static final int downloadapp = 2131230758;
	public static final int email = 2131230754;
	public static final int empty = 2131230722;
	public static final int emptyMessage = 2131230857;
	/**
	 * end_never 776, end_count 777, end_times 778, end_at 779 and end_time 780 close a run that
	 * starts at repeat_type 765 and passes through the repeat_, month_type_, day_in_ and
	 * start_date names; the alphabetical listing hides this run.
	 */
	public static final int end_at = 2131230779;
	public static final int end_count = 2131230777;
	public static final int end_never = 2131230776;
	public static final int end_time = 2131230780;
	public static final int end_times = 2131230778;
	/**
	 * Each fa_tr_ name sits one below a partner: fa_tr_folder_num 860 and subdir 861,
	 * fa_tr_file_num 862 and subfile 863, fa_tr_file_type 864 and filetype 865, with filename 859
	 * before them and totalsize 866 and updatetime 867 after.
	 */
	public static final int fa_tr_file_num = 2131230862;
	public static final int fa_tr_file_type = 2131230864;
	public static final int fa_tr_folder_num = 2131230860;
	public static final int fdrowimage = 2131230872;
	public static final int fdrowtext = 2131230873;
	public static final int feedbackBtn = 2131230759;
	public static final int fileList = 2131230875;
	public static final int file_all = 2131230880;
	public static final int file_dir = 2131230881;
	public static final int file_ext = 2131230821;
	public static final int file_file = 2131230882;
	public static final int file_group = 2131230879;
	public static final int filename = 2131230859;
	public static final int filename_edit = 2131230800;
	public static final int filename_view = 2131230799;
	public static final int filetype = 2131230865;
	public static final int fling = 2131230742;
	public static final int forget_password = 2131230912;
	/**
	 * gd_segmented_bar 736, gd_segmented_content_view 737, gd_action_bar 738, gd_action_bar_host
	 * 739 and gd_action_bar_content_view 740 form one low run, whereas gd_action_bar_home_item,
	 * gd_action_bar_title, gd_action_bar_item and gd_action_bar_item_progress_bar take 884 to 887,
	 * so names sharing a prefix are not always numerically close.
	 */
	public static final int gd_action_bar = 2131230738;
	public static final int gd_action_bar_content_view = 2131230740;
	public static final int gd_action_bar_home_item = 2131230884;
	public static final int gd_action_bar_host = 2131230739;
	public static final int gd_action_bar_item = 2131230886;
	public static final int gd_action_bar_item_progress_bar = 2131230887;
	public static final int gd_action_bar_title = 2131230885;
	public static final int gd_description = 2131230888;
	public static final int gd_drawable = 2131230889;
	public static final int gd_progress_bar = 2131230891;
	public static final int gd_segmented_bar = 2131230736;
	public static final int gd_segmented_content_view = 2131230737;
	public static final int gd_separator_text = 2131230900;
	public static final int gd_subtext = 2131230901;
	public static final int gd_subtitle = 2131230902;
	public static final int gd_text = 2131230890;
	public static final int gd_thumbnail = 2131230903;
	/**
	 * The gdi_ names fill 892 to 899 in this numeric order: header, arrow_up, scroll, rack,
	 * quick_action_items, footer, arrow_down, grid.
	 */
	public static final int gdi_arrow_down = 2131230898;
	public static final int gdi_arrow_up = 2131230893;
	public static final int gdi_footer = 2131230897;
	public static final int gdi_grid = 2131230899;
	public static final int gdi_header = 2131230892;
	public static final int gdi_quick_action_items = 2131230896;
	public static final int gdi_rack = 2131230895;
	public static final int gdi_scroll = 2131230894;
	public static final int getOffers1Btn = 2131230915;
	public static final int getOffers2Btn = 2131230916;
	public static final int get_offers = 2131230906;
	public static final int get_offers_comment_label = 2131230907;
	public static final int get_offers_tip_label = 2131230905;
	public static final int grabber = 2131230856;
	/**
	 * normal 720, dashboard 721, empty 722, ldpi 723, mdpi 724, hdpi 725 and xhdpi 726 are the
	 * seven lowest values, with normal at 2131230720 the smallest in the class.
	 */
	public static final int hdpi = 2131230725;
	public static final int header = 2131230749;
	public static final int hour = 2131230818;
	public static final int hour_container = 2131230817;
	public static final int icon = 2131230750;
	public static final int img = 2131230833;
	public static final int label = 2131230835;
	public static final int ldpi = 2131230723;
	public static final int left = 2131230729;
	public static final int leftSpacer = 2131230794;
	public static final int left_img = 2131230814;
	public static final int list = 2131230913;
	public static final int location = 2131230874;
	public static final int main_layout = 2131230812;
	public static final int manageMyTimeBtn = 2131230914;
	public static final int mdpi = 2131230724;
	public static final int message = 2131230790;
	public static final int message_layout = 2131230813;
	public static final int middle = 2131230878;
	public static final int mins = 2131230845;
	public static final int minute = 2131230819;
	public static final int month = 2131230843;
	public static final int month_type_group = 2131230770;
	public static final int month_type_row = 2131230769;
	public static final int msg = 2131230830;
	public static final int multiple = 2131230735;
	public static final int my_select_dialog_listview = 2131230923;
	public static final int name = 2131230803;
	public static final int need_offers_label = 2131230904;
	public static final int newBtn = 2131230883;
	public static final int none = 2131230741;
	public static final int normal = 2131230720;
	public static final int ok = 2131230831;
	public static final int okBtn = 2131230871;
	public static final int parentPanel = 2131230782;
	public static final int password = 2131230911;
	/**
	 * password1 822 and password2 823 are far from password 911; their run continues with
	 * show_password 824, question 825, select_question 826 and answer 827.
	 */
	public static final int password1 = 2131230822;
	public static final int password2 = 2131230823;
	public static final int path = 2131230870;
	public static final int pcenterPanel = 2131230783;
	public static final int playButton = 2131230934;
	public static final int query = 2131230852;
	public static final int question = 2131230825;
	public static final int quit = 2131230990;
	public static final int recommend = 2131230757;
	public static final int recordButton = 2131230933;
	public static final int removeAds = 2131230763;
	public static final int repeat_count = 2131230767;
	public static final int repeat_count_row = 2131230766;
	public static final int repeat_time = 2131230774;
	public static final int repeat_time_row = 2131230773;
	public static final int repeat_type = 2131230765;
	public static final int repeat_unit = 2131230768;
	public static final int restoreBtn = 2131230809;
	public static final int right = 2131230730;
	public static final int rightSpacer = 2131230798;
	public static final int right_img = 2131230816;
	public static final int saveBtn = 2131230810;
	public static final int scrollView = 2131230789;
	public static final int sdesc = 2131230804;
	public static final int searchGroup = 2131230853;
	public static final int searchLocal = 2131230854;
	public static final int searchRoot = 2131230855;
	public static final int segmented_host = 2131230922;
	public static final int select_question = 2131230826;
	/**
	 * seperator (2131230829), get_offers (2131230906) and forget_password (2131230912) share names
	 * with LayoutRes fields valued 2130968660, 2130968644 and 2130968612.
	 */
	public static final int seperator = 2131230829;
	public static final int setting = 2131230988;
	public static final int show_password = 2131230824;
	public static final int single = 2131230734;
	public static final int slide = 2131230743;
	public static final int slideLeft = 2131230745;
	public static final int slideRight = 2131230744;
	public static final int spendOffersBtn = 2131230917;
	public static final int start_date = 2131230775;
	/**
	 * timerViewLayout 925 and timerView 926 lead a run of stateMessage2Layout 927, stateLED 928,
	 * stateMessage2 929, stateMessage1 930, stateProgressBar 931, uvMeter 932, recordButton 933,
	 * playButton 934 and stopButton 935; note that stateMessage2 is below stateMessage1.
	 */
	public static final int stateLED = 2131230928;
	public static final int stateMessage1 = 2131230930;
	public static final int stateMessage2 = 2131230929;
	public static final int stateMessage2Layout = 2131230927;
	public static final int stateProgressBar = 2131230931;
	public static final int stopButton = 2131230935;
	public static final int subdir = 2131230861;
	public static final int subfile = 2131230863;
	public static final int summary = 2131230781;
	public static final int textButton = 2131230834;
	public static final int textInput = 2131230924;
	public static final int textLeft = 2131230801;
	public static final int textRight = 2131230802;
	public static final int time = 2131230841;
	public static final int timerView = 2131230926;
	public static final int timerViewLayout = 2131230925;
	public static final int title = 2131230828;
	public static final int titleDivider = 2131230787;
	public static final int title_template = 2131230785;
	public static final int top = 2131230727;
	public static final int topLeft = 2131230937;
	public static final int topPanel = 2131230784;
	public static final int topRight = 2131230938;
	public static final int totalsize = 2131230866;
	/**
	 * The umeng_common_ names take 941 to 950 and the umeng_fb_ names 951 to 987, each block
	 * filled without gaps; inside a block the numbers do not follow name order, for example
	 * umeng_fb_contact_header 951 comes before umeng_fb_back 952.
	 */
	public static final int umeng_common_app = 2131230941;
	public static final int umeng_common_appIcon = 2131230942;
	public static final int umeng_common_description = 2131230949;
	public static final int umeng_common_notification = 2131230947;
	public static final int umeng_common_notification_controller = 2131230944;
	public static final int umeng_common_progress_bar = 2131230950;
	public static final int umeng_common_progress_text = 2131230943;
	public static final int umeng_common_rich_notification_cancel = 2131230946;
	public static final int umeng_common_rich_notification_continue = 2131230945;
	public static final int umeng_common_title = 2131230948;
	public static final int umeng_fb_age_spinner = 2131230985;
	public static final int umeng_fb_atomLinearLayout = 2131230963;
	public static final int umeng_fb_atom_left_margin = 2131230964;
	public static final int umeng_fb_atom_right_margin = 2131230968;
	public static final int umeng_fb_atomtxt = 2131230966;
	public static final int umeng_fb_back = 2131230952;
	public static final int umeng_fb_bottom_sub = 2131230970;
	public static final int umeng_fb_btnSendFb = 2131230972;
	public static final int umeng_fb_bubble = 2131230965;
	public static final int umeng_fb_contact_header = 2131230951;
	public static final int umeng_fb_contact_info = 2131230954;
	public static final int umeng_fb_contact_update_at = 2131230955;
	public static final int umeng_fb_content = 2131230984;
	public static final int umeng_fb_conversation_contact_entry = 2131230957;
	public static final int umeng_fb_conversation_header = 2131230956;
	public static final int umeng_fb_conversation_list_wrapper = 2131230958;
	public static final int umeng_fb_conversation_title = 2131230969;
	public static final int umeng_fb_conversation_umeng_logo = 2131230978;
	public static final int umeng_fb_dev_reply = 2131230976;
	public static final int umeng_fb_editTxtFb = 2131230971;
	public static final int umeng_fb_feedbackpreview = 2131230975;
	public static final int umeng_fb_gender_spinner = 2131230986;
	public static final int umeng_fb_goback_btn = 2131230982;
	public static final int umeng_fb_imgBtn_submitFb = 2131230973;
	public static final int umeng_fb_list_reply_header = 2131230979;
	public static final int umeng_fb_new_reply_notifier = 2131230974;
	public static final int umeng_fb_reply_content = 2131230962;
	public static final int umeng_fb_reply_content_wrapper = 2131230960;
	public static final int umeng_fb_reply_date = 2131230980;
	public static final int umeng_fb_reply_list = 2131230959;
	public static final int umeng_fb_rootId = 2131230981;
	public static final int umeng_fb_save = 2131230953;
	public static final int umeng_fb_see_list_btn = 2131230983;
	public static final int umeng_fb_send = 2131230961;
	public static final int umeng_fb_stateOrTime = 2131230967;
	public static final int umeng_fb_state_or_date = 2131230977;
	public static final int umeng_fb_submit = 2131230987;
	public static final int updatetime = 2131230867;
	public static final int usergroup = 2131230753;
	public static final int uvMeter = 2131230932;
	public static final int wifi_state = 2131230832;
	public static final int xhdpi = 2131230726;
	public static final int year = 2131230842;
}
