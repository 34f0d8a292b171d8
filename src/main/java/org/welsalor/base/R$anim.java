package org.welsalor.base;

/**
 * Each value is an animation resource ID in the form 0xPPTTEEEE: package byte 0x7f, type byte 0x05
 * for this class, then a 16-bit entry index.
 */
public final class R$anim {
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
