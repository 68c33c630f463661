package com.zenrodor.lscs;

public final class R$attr {
    public static final int url=0x7f010000;
    public static final int orientation=0x7f010001;
    public static final int src=0x7f010002;
    public static final int text=0x7f010003;
    public static final int textColor=0x7f010004;
    public static final int textSize=0x7f010005;
    public static final int iconWidth=0x7f010007;
    public static final int iconHeight=0x7f010008;
    public static final int iconPadding=0x7f010009;
    /**
     * Entry 6 comes after entries 7 to 9 here. IDs follow the entry index, not the order of
     * declaration.
     */
    public static final int textPadding=0x7f010006;
    public static final int iconBackground=0x7f01000a;
}
