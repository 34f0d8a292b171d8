package org.welsalor.base;

/**
 * weeks is entry 0 (0x7f0d0000), yet the ID is still nonzero because of the 0x7f top byte. That
 * leaves 0 free to mean "no resource".
 */
public final class R$array {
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
