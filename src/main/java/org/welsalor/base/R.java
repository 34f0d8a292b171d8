package org.welsalor.base;

/**
 * Resource ids of this package, one nested class a type.
 */
public final class R {

    /**
     * Each value is an animation resource ID in the form 0xPPTTEEEE: package byte 0x7f, type byte 0x05
     * for this class, then a 16-bit entry index.
     */
    public static final class anim {
        public static final int gd_grow_from_bottom = 0x7f050000;
        public static final int gd_grow_from_bottomleft_to_topright = 0x7f050001;
        public static final int gd_grow_from_bottomright_to_topleft = 0x7f050002;
        /**
         * Worked example: 0x7f050003 is package 0x7f, type 0x05, entry 3. Only this number reaches the
         * runtime, so it must match the packaged entry of the same name.
         */
        public static final int gd_grow_from_top = 0x7f050003;
        public static final int gd_grow_from_topleft_to_bottomright = 0x7f050004;
        public static final int gd_grow_from_topright_to_bottomleft = 0x7f050005;
        public static final int gd_rack = 0x7f050006;
        public static final int gd_shrink_from_bottom = 0x7f050007;
        public static final int gd_shrink_from_bottomleft_to_topright = 0x7f050008;
        public static final int gd_shrink_from_bottomright_to_topleft = 0x7f050009;
        public static final int gd_shrink_from_top = 0x7f05000a;
        public static final int gd_shrink_from_topleft_to_bottomright = 0x7f05000b;
        public static final int gd_shrink_from_topright_to_bottomleft = 0x7f05000c;
        public static final int slide_left_in = 0x7f05000d;
        public static final int slide_left_out = 0x7f05000e;
        public static final int slide_right_in = 0x7f05000f;
        public static final int slide_right_out = 0x7f050010;
        public static final int umeng_fb_slide_in_from_left = 0x7f050011;
        public static final int umeng_fb_slide_in_from_right = 0x7f050012;
        public static final int umeng_fb_slide_out_from_left = 0x7f050013;
        public static final int umeng_fb_slide_out_from_right = 0x7f050014;
    }

    /**
     * weeks is entry 0 (0x7f0d0000), yet the ID is still nonzero because of the 0x7f top byte. That
     * leaves 0 free to mean "no resource".
     */
    public static final class array {
        public static final int UMageList = 0x7f0d0008;
        public static final int UMgenderList = 0x7f0d0009;
        public static final int date_day_labels = 0x7f0d0004;
        public static final int end_type_labels = 0x7f0d0005;
        public static final int remind_at_labels = 0x7f0d0007;
        public static final int remind_type_labels = 0x7f0d0003;
        public static final int repeat_time_labels = 0x7f0d0006;
        public static final int repeat_type_labels = 0x7f0d0002;
        public static final int security_question_list = 0x7f0d0001;
        public static final int weeks = 0x7f0d0000;
    }

    /**
     * These are app attribute IDs (package 0x7f, type 0x01). The platform's own attributes sit under
     * package 0x01, so gravity, text, enabled and backgroundColor here are separate from the android:
     * attributes with those names.
     */
    public static final class attr {
        /**
         * Field order does not follow value order (activeDot is 0x54, backgroundColor 0x5e). Moving
         * lines changes nothing, because the number alone identifies the attribute.
         */
        public static final int activeDot = 0x7f010054;
        public static final int backgroundColor = 0x7f01005e;
        public static final int defaultSrc = 0x7f010050;
        public static final int dividerDrawable = 0x7f010048;
        public static final int dividerWidth = 0x7f010049;
        public static final int dotCount = 0x7f010053;
        public static final int dotDrawable = 0x7f010055;
        public static final int dotSpacing = 0x7f010056;
        public static final int dotType = 0x7f010058;
        public static final int dragndrop_background = 0x7f01005c;
        public static final int drawable = 0x7f010043;
        public static final int enabled = 0x7f010040;
        public static final int expanded_height = 0x7f01005a;
        /**
         * grabber is also a field name in R$drawable and R$id. The type bytes 0x01, 0x02 and 0x08 keep
         * the three IDs distinct.
         */
        public static final int grabber = 0x7f01005b;
        /**
         * When a theme is queried by one of these IDs and does not set it, the lookup finds nothing.
         * No fallback value is kept in this class.
         */
        public static final int gdActionBarApplicationDrawable = 0x7f01002e;
        public static final int gdActionBarBackground = 0x7f01002a;
        public static final int gdActionBarDividerDrawable = 0x7f01002c;
        public static final int gdActionBarDividerStyle = 0x7f010035;
        public static final int gdActionBarDividerWidth = 0x7f01002d;
        public static final int gdActionBarHomeDrawable = 0x7f01002f;
        public static final int gdActionBarItemBackground = 0x7f01002b;
        public static final int gdActionBarItemColorAlt = 0x7f010031;
        public static final int gdActionBarItemColorNormal = 0x7f010030;
        public static final int gdActionBarItemStyle = 0x7f010036;
        public static final int gdActionBarMaxItems = 0x7f010032;
        public static final int gdActionBarStyle = 0x7f010033;
        public static final int gdActionBarTitleColor = 0x7f010029;
        public static final int gdActionBarTitleStyle = 0x7f010034;
        public static final int gdDescriptionItemViewStyle = 0x7f010011;
        public static final int gdDrawableHeight = 0x7f010006;
        public static final int gdDrawableItemViewStyle = 0x7f010016;
        public static final int gdDrawableItemViewStyleDrawable = 0x7f010018;
        public static final int gdDrawableItemViewStyleText = 0x7f010017;
        public static final int gdDrawableMargin = 0x7f010007;
        public static final int gdDrawableWidth = 0x7f010005;
        public static final int gdItemViewPreferredHalfHeight = 0x7f01000c;
        public static final int gdItemViewPreferredHeight = 0x7f01000b;
        public static final int gdItemViewPreferredPaddingLeft = 0x7f01000d;
        public static final int gdLongTextItemViewStyle = 0x7f010010;
        public static final int gdPageIndicatorStyle = 0x7f01003f;
        public static final int gdProgressBarHeight = 0x7f010009;
        public static final int gdProgressBarMargin = 0x7f01000a;
        public static final int gdProgressBarWidth = 0x7f010008;
        public static final int gdProgressItemViewStyle = 0x7f010013;
        public static final int gdProgressItemViewStyleProgressBar = 0x7f010015;
        public static final int gdProgressItemViewStyleText = 0x7f010014;
        public static final int gdQuickActionBarItemStyle = 0x7f01003c;
        public static final int gdQuickActionBarStyle = 0x7f01003b;
        public static final int gdQuickActionGridItemStyle = 0x7f01003e;
        public static final int gdQuickActionGridStyle = 0x7f01003d;
        public static final int gdSegmentBackground = 0x7f010025;
        public static final int gdSegmentCheckmark = 0x7f010026;
        public static final int gdSegmentTextColor = 0x7f010023;
        public static final int gdSegmentTextSize = 0x7f010024;
        public static final int gdSegmentedBarStyle = 0x7f010027;
        public static final int gdSegmentedHostStyle = 0x7f010028;
        public static final int gdSeparatorItemViewPreferredHeight = 0x7f01000e;
        public static final int gdSeparatorItemViewStyle = 0x7f010012;
        public static final int gdSubtextItemViewStyle = 0x7f01001c;
        public static final int gdSubtextItemViewStyleSubtext = 0x7f01001e;
        public static final int gdSubtextItemViewStyleText = 0x7f01001d;
        public static final int gdSubtitleItemViewStyle = 0x7f010019;
        public static final int gdSubtitleItemViewStyleSubtitle = 0x7f01001b;
        public static final int gdSubtitleItemViewStyleText = 0x7f01001a;
        public static final int gdTabIndicatorBackground = 0x7f010039;
        public static final int gdTabIndicatorHeight = 0x7f010037;
        public static final int gdTabIndicatorStyle = 0x7f01003a;
        public static final int gdTabIndicatorTextAppearance = 0x7f010038;
        public static final int gdTextAppearance = 0x7f010000;
        public static final int gdTextAppearanceLarge = 0x7f010001;
        public static final int gdTextAppearanceMedium = 0x7f010002;
        public static final int gdTextAppearanceSeparator = 0x7f010004;
        public static final int gdTextAppearanceSmall = 0x7f010003;
        public static final int gdTextItemViewStyle = 0x7f01000f;
        public static final int gdThumbnailItemViewStyle = 0x7f01001f;
        public static final int gdThumbnailItemViewStyleSubtitle = 0x7f010021;
        public static final int gdThumbnailItemViewStyleText = 0x7f010020;
        public static final int gdThumbnailItemViewStyleThumbnail = 0x7f010022;
        public static final int gdsubtitle = 0x7f010044;
        public static final int homeDrawable = 0x7f01004e;
        public static final int maxItems = 0x7f01004f;
        /**
         * thumbnail and thumbnailURL are 0x46 and 0x47, which are positions 0 and 1 of
         * R$styleable.ThumbnailItem. Changing either value without that array breaks attribute
         * reading.
         */
        public static final int thumbnail = 0x7f010046;
        public static final int thumbnailURL = 0x7f010047;
        public static final int type = 0x7f01004d;
        public static final int text = 0x7f010041;
        public static final int normal_height = 0x7f010059;
        public static final int gravity = 0x7f010057;
        public static final int inDensity = 0x7f010052;
        public static final int isInProgress = 0x7f010042;
        public static final int subtext = 0x7f010045;
        /**
         * refreshInterval, spots, keywords, primaryTextColor and backgroundColor (0x5e to 0x62) are
         * the five entries of R$styleable.cn_domob_android_ads_DomobAdView and must stay in step with
         * it.
         */
        public static final int refreshInterval = 0x7f010062;
        public static final int remove_mode = 0x7f01005d;
        public static final int spots = 0x7f010061;
        public static final int segmentedBar = 0x7f01004a;
        public static final int url = 0x7f010051;
        public static final int segmentedContentView = 0x7f01004b;
        public static final int keywords = 0x7f010060;
        public static final int gdtitle = 0x7f01004c;
        public static final int primaryTextColor = 0x7f01005f;
    }

    /**
     * These are color resource IDs, not ARGB values. white is 0x7f090008, which read directly as a
     * color gives alpha 0x7f over near-black. Resolve it with Resources.getColor before painting.
     */
    public static final class color {
        public static final int Noteback = 0x7f09001b;
        public static final int Text = 0x7f090019;
        public static final int ToDayText = 0x7f09001a;
        public static final int action_bar_backgroud_color = 0x7f090003;
        public static final int br0 = 0x7f090018;
        public static final int calendar_background = 0x7f09000c;
        public static final int calendar_zhe_day = 0x7f09000e;
        public static final int event_center = 0x7f09000f;
        public static final int forecast_point = 0x7f090017;
        public static final int frame = 0x7f090016;
        public static final int gd_action_bar_divider_tint = 0x7f090001;
        public static final int gd_action_bar_tint = 0x7f090000;
        public static final int green = 0x7f090009;
        /**
         * header is also a field in R$id. The type bytes 0x09 and 0x08 keep 0x7f090007 and 0x7f08001d
         * apart.
         */
        public static final int header = 0x7f090007;
        public static final int mygray = 0x7f090002;
        public static final int noMonth = 0x7f090010;
        public static final int selection = 0x7f09000d;
        public static final int tab_indicator_normal = 0x7f090004;
        public static final int tab_indicator_pressed = 0x7f090005;
        public static final int tempColor = 0x7f090015;
        public static final int text_6 = 0x7f090013;
        public static final int text_7 = 0x7f090014;
        public static final int title_text_6 = 0x7f090011;
        public static final int title_text_7 = 0x7f090012;
        public static final int transparent = 0x7f09000a;
        public static final int transparent_half = 0x7f09000b;
        public static final int white = 0x7f090008;
        public static final int window_bg = 0x7f090006;
        public static final int umeng_fb_color_btn_normal = 0x7f09001d;
        public static final int umeng_fb_color_btn_pressed = 0x7f09001c;
    }

    /**
     * Values are dimension resource IDs (type 0x0a), not pixel sizes. gd_action_bar_height,
     * 0x7f0a000b, must be resolved (for example with getDimensionPixelSize) before it is used as a
     * length.
     */
    public static final class dimen {
        public static final int expandable_list_group_child_padding_left = 0x7f0a000f;
        public static final int expandable_list_group_height = 0x7f0a000d;
        public static final int expandable_list_group_padding_left = 0x7f0a000e;
        public static final int gd_action_bar_height = 0x7f0a000b;
        public static final int gd_arrow_offset = 0x7f0a000c;
        public static final int gd_drawable_height = 0x7f0a0006;
        public static final int gd_drawable_margin = 0x7f0a0007;
        public static final int gd_drawable_width = 0x7f0a0005;
        public static final int gd_item_view_half_height = 0x7f0a0003;
        public static final int gd_item_view_height = 0x7f0a0002;
        public static final int gd_item_view_padding_left = 0x7f0a0004;
        public static final int gd_progress_bar_height = 0x7f0a0009;
        public static final int gd_progress_bar_margin = 0x7f0a000a;
        public static final int gd_progress_bar_width = 0x7f0a0008;
        public static final int gd_separator_item_view_height = 0x7f0a0000;
        public static final int gd_separator_item_view_padding_left = 0x7f0a0001;
        public static final int list_height = 0x7f0a0011;
        public static final int list_padding_left = 0x7f0a0010;
    }

    /**
     * Drawable IDs use type byte 0x02. For example, icon is 0x7f02009e, which is entry 158.
     */
    public static final class drawable {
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

    /**
     * View IDs use type 0x08. findViewById compares only this number, so every layout that declares
     * the same id name shares one value. A lookup returns the first matching view found in the
     * searched tree.
     */
    public static final class id {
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

    /**
     * Layout IDs use type 0x04 and are what setContentView and LayoutInflater.inflate take. The
     * inflated views then carry the R$id numbers declared in those files.
     */
    public static final class layout {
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

    /**
     * Raw IDs (type 0x07) give the file back byte for byte, for example through openRawResource. No
     * parsing is done on the way.
     */
    public static final class raw {
        public static final int sortedhz = 0x7f070000;
        public static final int sortedpy = 0x7f070001;
    }

    /**
     * String IDs (type 0x0b) are ints, not text. Appending UMAppUpdate (0x7f0b01b1) to a message
     * prints 2131427761 instead of the string, so resolve it with getString first.
     */
    public static final class string {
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

    /**
     * Style IDs (type 0x0c) are what setTheme, the style attribute and the defStyleRes argument of
     * obtainStyledAttributes take. For example, Theme_Base is 0x7f0c0056, entry 86.
     */
    public static final class style {
        public static final int BackgroundOnly = 0x7f0c003d;
        public static final int BaseInputLabel = 0x7f0c0043;
        public static final int ComTheme = 0x7f0c0041;
        public static final int CustomWindowTitleText = 0x7f0c003b;
        public static final int DeepBlueButton = 0x7f0c0050;
        public static final int DeepBlueButtonSmall = 0x7f0c0051;
        public static final int DeepBlueEditText = 0x7f0c0054;
        public static final int DefaultButton = 0x7f0c004f;
        public static final int DefaultEditText = 0x7f0c0053;
        public static final int DialogWindowTitle = 0x7f0c0040;
        public static final int Form = 0x7f0c004a;
        public static final int Form_Container = 0x7f0c004b;
        public static final int Form_Input = 0x7f0c004d;
        public static final int Form_Label = 0x7f0c004c;
        public static final int Form_Submit = 0x7f0c004e;
        /**
         * A name such as GreenDroid_Widget_ActionBar is how a dotted style name appears as a Java
         * field, since dots cannot appear in identifiers. A style named with literal underscores would
         * map to the same field and clash.
         */
        public static final int GreenDroid = 0x7f0c0006;
        public static final int GreenDroid_Animation = 0x7f0c002c;
        public static final int GreenDroid_Animation_PopDown = 0x7f0c002d;
        public static final int GreenDroid_Animation_PopDown_Center = 0x7f0c0030;
        public static final int GreenDroid_Animation_PopDown_Left = 0x7f0c002e;
        public static final int GreenDroid_Animation_PopDown_Right = 0x7f0c002f;
        public static final int GreenDroid_Animation_PopUp = 0x7f0c0031;
        public static final int GreenDroid_Animation_PopUp_Center = 0x7f0c0034;
        public static final int GreenDroid_Animation_PopUp_Left = 0x7f0c0032;
        public static final int GreenDroid_Animation_PopUp_Right = 0x7f0c0033;
        public static final int GreenDroid_Widget = 0x7f0c0007;
        public static final int GreenDroid_Widget_ActionBar = 0x7f0c001f;
        public static final int GreenDroid_Widget_ActionBar_Dashboard = 0x7f0c0020;
        public static final int GreenDroid_Widget_ActionBar_Empty = 0x7f0c0021;
        public static final int GreenDroid_Widget_ActionBar_Item = 0x7f0c0022;
        public static final int GreenDroid_Widget_ActionBar_Title = 0x7f0c0023;
        public static final int GreenDroid_Widget_ItemView = 0x7f0c0008;
        public static final int GreenDroid_Widget_ItemView_DescriptionItemView = 0x7f0c000b;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView = 0x7f0c000d;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable = 0x7f0c000e;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text = 0x7f0c000f;
        public static final int GreenDroid_Widget_ItemView_LongTextItemView = 0x7f0c000a;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView = 0x7f0c0010;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar = 0x7f0c0011;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text = 0x7f0c0012;
        public static final int GreenDroid_Widget_ItemView_SeparatorItemView = 0x7f0c000c;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView = 0x7f0c0016;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext = 0x7f0c0018;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text = 0x7f0c0017;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView = 0x7f0c0013;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle = 0x7f0c0015;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text = 0x7f0c0014;
        public static final int GreenDroid_Widget_ItemView_TextItemView = 0x7f0c0009;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView = 0x7f0c0019;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle = 0x7f0c001b;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text = 0x7f0c001a;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail = 0x7f0c001c;
        /**
         * GreenDroid_Widget_PageIndicator (0x2b) and GreenDroid_Widget_QuickAction (0x25) show that
         * entry order does not follow name order. Never walk this family by number.
         */
        public static final int GreenDroid_Widget_PageIndicator = 0x7f0c002b;
        public static final int GreenDroid_Widget_QuickAction = 0x7f0c0025;
        public static final int GreenDroid_Widget_QuickAction_Bar = 0x7f0c0026;
        public static final int GreenDroid_Widget_QuickAction_Bar_Item = 0x7f0c0029;
        public static final int GreenDroid_Widget_QuickAction_Grid = 0x7f0c0027;
        public static final int GreenDroid_Widget_QuickAction_Grid_Item = 0x7f0c002a;
        public static final int GreenDroid_Widget_QuickAction_Item = 0x7f0c0028;
        public static final int GreenDroid_Widget_SegmentedBar = 0x7f0c001d;
        public static final int GreenDroid_Widget_SegmentedHost = 0x7f0c001e;
        public static final int GreenDroid_Widget_TabIndicator = 0x7f0c0024;
        public static final int InputLabel = 0x7f0c0044;
        public static final int InputRow = 0x7f0c003c;
        public static final int LightGrayButton = 0x7f0c0052;
        public static final int MyDropdownHintAppearance = 0x7f0c0046;
        public static final int My_Theme_Dialog_Alert = 0x7f0c003e;
        public static final int SingleEditText = 0x7f0c0055;
        public static final int TextAppearance = 0x7f0c0000;
        public static final int TextAppearance_Large = 0x7f0c0001;
        public static final int TextAppearance_Medium = 0x7f0c0002;
        public static final int TextAppearance_Separator = 0x7f0c0004;
        public static final int TextAppearance_Small = 0x7f0c0003;
        public static final int TextAppearance_TabIndicator = 0x7f0c0005;
        /**
         * A theme applied with setTheme affects only views inflated afterwards. It has to be set
         * before the activity's content view is created.
         */
        public static final int Theme_Base = 0x7f0c0056;
        public static final int Theme_Base_Home = 0x7f0c0058;
        public static final int Theme_Base_Settings = 0x7f0c0057;
        public static final int Theme_GreenDroid = 0x7f0c0035;
        public static final int Theme_GreenDroid_Light = 0x7f0c0037;
        public static final int Theme_GreenDroid_Light_NoTitleBar = 0x7f0c0038;
        public static final int Theme_GreenDroid_NoTitleBar = 0x7f0c0036;
        /**
         * TitleBar, TitleBar_Link and TitleBar_Text are 0x47, 0x48 and 0x49 today. Each is still its
         * own ID, so changing one style's definition does not change the others' numbers.
         */
        public static final int TitleBar = 0x7f0c0047;
        public static final int TitleBarBackground = 0x7f0c0042;
        public static final int TitleBar_Link = 0x7f0c0048;
        public static final int TitleBar_Text = 0x7f0c0049;
        public static final int WideButton = 0x7f0c0045;
        /**
         * bubble_dialog, customCheckBox and customListView keep their lower-case starts. Style
         * references must match that case exactly.
         */
        public static final int bubble_dialog = 0x7f0c003f;
        public static final int customCheckBox = 0x7f0c0039;
        public static final int customListView = 0x7f0c003a;
    }

    public static final class styleable {
        /**
         * Each int[] lists attribute IDs in ascending order, as obtainStyledAttributes expects, and
         * each int constant indexes the resulting TypedArray. For example, ActionBar_homeDrawable = 4
         * selects ActionBar[4] = 0x7f01004e, which is R$attr.homeDrawable.
         */
        public static final int[] ActionBar = { 0x7f010048, 0x7f010049, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f };
        public static final int ActionBar_dividerDrawable = 0;
        public static final int ActionBar_dividerWidth = 1;
        public static final int ActionBar_gdtitle = 2;
        public static final int ActionBar_homeDrawable = 4;
        public static final int ActionBar_maxItems = 5;
        /**
         * ActionBar_type is 3, matching 0x7f01004d at position 3, even though it is listed last.
         * Positions follow the array, not the order of these constants.
         */
        public static final int ActionBar_type = 3;
        public static final int[] AsyncImageView = { 0x7f010050, 0x7f010051, 0x7f010052 };
        public static final int AsyncImageView_defaultSrc = 0;
        public static final int AsyncImageView_inDensity = 2;
        public static final int AsyncImageView_url = 1;
        /**
         * An empty array requests no attributes. The TypedArray read with it has length 0, and any
         * index into it is out of range.
         */
        public static final int[] DescriptionItem = {  };
        public static final int[] DraggableListView = { 0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d };
        public static final int DraggableListView_dragndrop_background = 3;
        public static final int DraggableListView_expanded_height = 1;
        public static final int DraggableListView_grabber = 2;
        public static final int DraggableListView_normal_height = 0;
        public static final int DraggableListView_remove_mode = 4;
        public static final int[] DrawableItem = { 0x7f010043 };
        public static final int DrawableItem_drawable = 0;
        public static final int[] Item = { 0x7f010040 };
        public static final int Item_enabled = 0;
        public static final int[] LongTextItem = {  };
        public static final int[] PageIndicator = { 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058 };
        public static final int PageIndicator_activeDot = 1;
        public static final int PageIndicator_dotCount = 0;
        public static final int PageIndicator_dotDrawable = 2;
        public static final int PageIndicator_dotSpacing = 3;
        public static final int PageIndicator_dotType = 5;
        public static final int PageIndicator_gravity = 4;
        public static final int[] ProgressItem = { 0x7f010042 };
        public static final int ProgressItem_isInProgress = 0;
        /**
         * SegmentedBar reuses 0x7f010048 and 0x7f010049 from ActionBar. One attribute can belong to
         * several arrays, and its index is counted separately in each.
         */
        public static final int[] SegmentedBar = { 0x7f010048, 0x7f010049 };
        public static final int SegmentedBar_dividerDrawable = 0;
        public static final int SegmentedBar_dividerWidth = 1;
        public static final int[] SegmentedHost = { 0x7f01004a, 0x7f01004b };
        public static final int SegmentedHost_segmentedBar = 0;
        public static final int SegmentedHost_segmentedContentView = 1;
        public static final int[] SeparatorItem = {  };
        public static final int[] SubtextItem = { 0x7f010045 };
        public static final int SubtextItem_subtext = 0;
        public static final int[] SubtitleItem = { 0x7f010044 };
        public static final int SubtitleItem_gdsubtitle = 0;
        public static final int[] TextItem = { 0x7f010041 };
        public static final int TextItem_text = 0;
        public static final int[] ThumbnailItem = { 0x7f010046, 0x7f010047 };
        public static final int ThumbnailItem_thumbnail = 0;
        public static final int ThumbnailItem_thumbnailURL = 1;
        /**
         * The five IDs 0x7f01005e to 0x7f010062 must stay sorted and in step with R$attr. For example,
         * index 1 here is 0x7f01005f, which is primaryTextColor.
         */
        public static final int[] cn_domob_android_ads_DomobAdView = { 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062 };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    }

    public static final class xml {
        public static final int preference = 0x7f060002;
        public static final int privacy_preference = 0x7f060003;
    }
}
