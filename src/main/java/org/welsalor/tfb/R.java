package org.welsalor.tfb;

/**
 * Resource ids of this package, one nested class a type.
 */
public final class R {

    /**
     * Style resource IDs. Each value packs package, type and entry as 0xPPTTEEEE, so 0x7f0c003d is
     * package 0x7f, type 0x0c, entry 0x003d. Every constant here shares type 0x0c.
     */
    public static final class style {
        public static final int BackgroundOnly = 0x7f0c003d;
        public static final int CustomWindowTitleText = 0x7f0c003b;
        public static final int InputRow = 0x7f0c003c;
        public static final int My_Theme_Dialog_Alert = 0x7f0c003e;
        public static final int bubble_dialog = 0x7f0c003f;
        public static final int DialogWindowTitle = 0x7f0c0040;
        public static final int ComTheme = 0x7f0c0041;
        public static final int BaseInputLabel = 0x7f0c0043;
        public static final int InputLabel = 0x7f0c0044;
        public static final int WideButton = 0x7f0c0045;
        /**
         * Declaration order does not follow entry order. TitleBarBackground is entry 0x42 but comes
         * after WideButton at 0x45, so nothing may assume IDs rise down the list.
         */
        public static final int TitleBarBackground = 0x7f0c0042;
        public static final int MyDropdownHintAppearance = 0x7f0c0046;
        public static final int TitleBar = 0x7f0c0047;
        public static final int TitleBar_Link = 0x7f0c0048;
        public static final int TitleBar_Text = 0x7f0c0049;
        public static final int Form = 0x7f0c004a;
        public static final int Form_Container = 0x7f0c004b;
        public static final int Form_Label = 0x7f0c004c;
        public static final int Form_Input = 0x7f0c004d;
        public static final int Form_Submit = 0x7f0c004e;
        public static final int DefaultButton = 0x7f0c004f;
        public static final int DeepBlueButton = 0x7f0c0050;
        public static final int DeepBlueButtonSmall = 0x7f0c0051;
        public static final int LightGrayButton = 0x7f0c0052;
        /**
         * DeepBlueEditText is 0x54 while DefaultEditText, declared next, is 0x53, so this pair is
         * swapped relative to the entries.
         */
        public static final int DeepBlueEditText = 0x7f0c0054;
        public static final int DefaultEditText = 0x7f0c0053;
        public static final int SingleEditText = 0x7f0c0055;
        /**
         * A dot in a style name becomes an underscore here, so Theme_Base_Settings names the style
         * Theme.Base.Settings.
         */
        public static final int Theme_Base = 0x7f0c0056;
        public static final int Theme_Base_Settings = 0x7f0c0057;
        public static final int Theme_Base_Home = 0x7f0c0058;
        public static final int AppBaseTheme = 0x7f0c0059;
        public static final int AppTheme = 0x7f0c005a;
        public static final int CommandBarItemText = 0x7f0c005b;
        public static final int CommandBarItemStyle = 0x7f0c005c;
        public static final int ContainerText = 0x7f0c005d;
        public static final int MainTheme = 0x7f0c005e;
        public static final int MainTheme_Settings = 0x7f0c005f;
        /**
         * The styles from here down take entries 0x00 to 0x3a, and the styles declared above sit from
         * 0x3b to 0x5f.
         */
        public static final int TextAppearance = 0x7f0c0000;
        public static final int TextAppearance_Large = 0x7f0c0001;
        public static final int TextAppearance_Medium = 0x7f0c0002;
        public static final int TextAppearance_Small = 0x7f0c0003;
        public static final int TextAppearance_Separator = 0x7f0c0004;
        public static final int TextAppearance_TabIndicator = 0x7f0c0005;
        public static final int GreenDroid = 0x7f0c0006;
        public static final int GreenDroid_Widget = 0x7f0c0007;
        public static final int GreenDroid_Widget_ItemView = 0x7f0c0008;
        public static final int GreenDroid_Widget_ItemView_TextItemView = 0x7f0c0009;
        public static final int GreenDroid_Widget_ItemView_LongTextItemView = 0x7f0c000a;
        public static final int GreenDroid_Widget_ItemView_DescriptionItemView = 0x7f0c000b;
        public static final int GreenDroid_Widget_ItemView_SeparatorItemView = 0x7f0c000c;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView = 0x7f0c000d;
        /**
         * Text is entry 0x0f and Drawable is 0x0e, the reverse of the declared order. The same happens
         * with ProgressBar, Thumbnail and the QuickAction Grid entries.
         */
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text = 0x7f0c000f;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable = 0x7f0c000e;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView = 0x7f0c0010;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text = 0x7f0c0012;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar = 0x7f0c0011;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView = 0x7f0c0013;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text = 0x7f0c0014;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle = 0x7f0c0015;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView = 0x7f0c0016;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text = 0x7f0c0017;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext = 0x7f0c0018;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView = 0x7f0c0019;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail = 0x7f0c001c;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text = 0x7f0c001a;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle = 0x7f0c001b;
        public static final int GreenDroid_Widget_SegmentedBar = 0x7f0c001d;
        public static final int GreenDroid_Widget_SegmentedHost = 0x7f0c001e;
        public static final int GreenDroid_Widget_ActionBar = 0x7f0c001f;
        public static final int GreenDroid_Widget_ActionBar_Dashboard = 0x7f0c0020;
        public static final int GreenDroid_Widget_ActionBar_Empty = 0x7f0c0021;
        public static final int GreenDroid_Widget_ActionBar_Item = 0x7f0c0022;
        public static final int GreenDroid_Widget_ActionBar_Title = 0x7f0c0023;
        public static final int GreenDroid_Widget_TabIndicator = 0x7f0c0024;
        public static final int GreenDroid_Widget_QuickAction = 0x7f0c0025;
        public static final int GreenDroid_Widget_QuickAction_Bar = 0x7f0c0026;
        public static final int GreenDroid_Widget_QuickAction_Item = 0x7f0c0028;
        public static final int GreenDroid_Widget_QuickAction_Bar_Item = 0x7f0c0029;
        public static final int GreenDroid_Widget_QuickAction_Grid = 0x7f0c0027;
        public static final int GreenDroid_Widget_QuickAction_Grid_Item = 0x7f0c002a;
        public static final int GreenDroid_Widget_PageIndicator = 0x7f0c002b;
        public static final int GreenDroid_Animation = 0x7f0c002c;
        public static final int GreenDroid_Animation_PopDown = 0x7f0c002d;
        public static final int GreenDroid_Animation_PopDown_Left = 0x7f0c002e;
        public static final int GreenDroid_Animation_PopDown_Right = 0x7f0c002f;
        public static final int GreenDroid_Animation_PopDown_Center = 0x7f0c0030;
        public static final int GreenDroid_Animation_PopUp = 0x7f0c0031;
        public static final int GreenDroid_Animation_PopUp_Left = 0x7f0c0032;
        public static final int GreenDroid_Animation_PopUp_Right = 0x7f0c0033;
        public static final int GreenDroid_Animation_PopUp_Center = 0x7f0c0034;
        /**
         * Theme entries run from 0x35 to 0x38, between the animation styles and customCheckBox.
         */
        public static final int Theme_GreenDroid = 0x7f0c0035;
        public static final int Theme_GreenDroid_NoTitleBar = 0x7f0c0036;
        public static final int Theme_GreenDroid_Light = 0x7f0c0037;
        public static final int Theme_GreenDroid_Light_NoTitleBar = 0x7f0c0038;
        public static final int customCheckBox = 0x7f0c0039;
        public static final int customListView = 0x7f0c003a;
    }

    /**
     * Each int[] lists the attribute IDs of one styleable. Each Name_attr constant is an index into
     * that array, not an attribute ID.
     */
    public static final class styleable {
        public static final int ActionBar_dividerDrawable = 0;
        public static final int ActionBar_dividerWidth = 1;
        public static final int ActionBar_gdtitle = 2;
        public static final int ActionBar_type = 3;
        public static final int ActionBar_homeDrawable = 4;
        /**
         * ActionBar_maxItems = 5 selects 0x7f01004f, the sixth element of ActionBar.
         */
        public static final int ActionBar_maxItems = 5;
        public static final int[] ActionBar = {
            0x7f010048, 0x7f010049, 0x7f01004c, 0x7f01004d,
            0x7f01004e, 0x7f01004f
        };

        public static final int AsyncImageView_defaultSrc = 0;
        public static final int AsyncImageView_url = 1;
        public static final int AsyncImageView_inDensity = 2;
        public static final int[] AsyncImageView = {
            0x7f010050, 0x7f010051, 0x7f010052
        };

        /**
         * An empty array declares no attributes, so a TypedArray obtained with it has length zero and
         * no index constant exists for it.
         */
        public static final int[] DescriptionItem = {
        };

        public static final int DraggableListView_normal_height = 0;
        public static final int DraggableListView_expanded_height = 1;
        public static final int DraggableListView_grabber = 2;
        public static final int DraggableListView_dragndrop_background = 3;
        public static final int DraggableListView_remove_mode = 4;
        public static final int[] DraggableListView = {
            0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
            0x7f01005d
        };

        public static final int DrawableItem_drawable = 0;
        public static final int[] DrawableItem = {
            0x7f010043
        };

        public static final int Item_enabled = 0;
        public static final int[] Item = {
            0x7f010040
        };

        public static final int[] LongTextItem = {
        };

        public static final int PageIndicator_dotCount = 0;
        public static final int PageIndicator_activeDot = 1;
        public static final int PageIndicator_dotDrawable = 2;
        public static final int PageIndicator_dotSpacing = 3;
        public static final int PageIndicator_gravity = 4;
        public static final int PageIndicator_dotType = 5;
        public static final int[] PageIndicator = {
            0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
            0x7f010057, 0x7f010058
        };

        public static final int ProgressItem_isInProgress = 0;
        public static final int[] ProgressItem = {
            0x7f010042
        };

        /**
         * SegmentedBar reuses attribute IDs 0x7f010048 and 0x7f010049 from the first two ActionBar
         * elements, so dividerDrawable and dividerWidth sit at indices 0 and 1 in both arrays.
         */
        public static final int SegmentedBar_dividerDrawable = 0;
        public static final int SegmentedBar_dividerWidth = 1;
        public static final int[] SegmentedBar = {
            0x7f010048, 0x7f010049
        };

        public static final int SegmentedHost_segmentedBar = 0;
        public static final int SegmentedHost_segmentedContentView = 1;
        public static final int[] SegmentedHost = {
            0x7f01004a, 0x7f01004b
        };

        public static final int[] SeparatorItem = {
        };

        public static final int SubtextItem_subtext = 0;
        public static final int[] SubtextItem = {
            0x7f010045
        };

        public static final int SubtitleItem_gdsubtitle = 0;
        public static final int[] SubtitleItem = {
            0x7f010044
        };

        public static final int TextItem_text = 0;
        public static final int[] TextItem = {
            0x7f010041
        };

        public static final int ThumbnailItem_thumbnail = 0;
        public static final int ThumbnailItem_thumbnailURL = 1;
        public static final int[] ThumbnailItem = {
            0x7f010046, 0x7f010047
        };

        /**
         * Indices follow array order, so refreshInterval = 4 selects 0x7f010062.
         */
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
        public static final int[] cn_domob_android_ads_DomobAdView = {
            0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061,
            0x7f010062
        };

    }

    /**
     * XML resource IDs of type 0x06, with entries 0x0000 to 0x0003 in declared order.
     */
    public static final class layout {
        public static final int home_activity = 0x7f040080;
    }

    public static final class string {
        public static final int left_window = 0x7f0b0300;
        public static final int right_window = 0x7f0b0301;
    }

    public static final class xml {
        public static final int defaultfolder = 0x7f060000;
        public static final int mimetypes = 0x7f060001;
        public static final int preference = 0x7f060002;
        public static final int privacy_preference = 0x7f060003;
    }
}
