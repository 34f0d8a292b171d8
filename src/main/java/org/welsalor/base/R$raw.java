package org.welsalor.base;

/**
 * Raw IDs (type 0x07) give the file back byte for byte, for example through openRawResource. No
 * parsing is done on the way.
 */
public final class R$raw {
    public static final int sortedhz = 0x7f070000;
    public static final int sortedpy = 0x7f070001;
}
