package org.welsalor.base;

/**
 * These are color resource IDs, not ARGB values. white is 0x7f090008, which read directly as a
 * color gives alpha 0x7f over near-black. Resolve it with Resources.getColor before painting.
 */
public final class R$color {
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
