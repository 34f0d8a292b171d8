package org.welsalor.base;

/**
 * Values are dimension resource IDs (type 0x0a), not pixel sizes. gd_action_bar_height,
 * 0x7f0a000b, must be resolved (for example with getDimensionPixelSize) before it is used as a
 * length.
 */
public final class R$dimen {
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
