package org.welsalor.base;

public final class R$xml {
    public static final int preference = 0x7f060002;
    public static final int privacy_preference = 0x7f060003;
}
