package org.welsalor.tfb;

/**
 * XML resource IDs of type 0x06, with entries 0x0000 to 0x0003 in declared order.
 */
public final class R$xml {
    public static final int defaultfolder = 0x7f060000;
    public static final int mimetypes = 0x7f060001;
    public static final int preference = 0x7f060002;
    public static final int privacy_preference = 0x7f060003;
}
