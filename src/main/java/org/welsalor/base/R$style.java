package org.welsalor.base;

/**
 * Style IDs (type 0x0c) are what setTheme, the style attribute and the defStyleRes argument of
 * obtainStyledAttributes take. For example, Theme_Base is 0x7f0c0056, entry 86.
 */
public final class R$style {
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
