package com.zenrodor.lscs;

/**
 * Array resource IDs under type byte 0x06, entries 0 to 3.
 */
public final class R$array {
    public static final int photo_selector_text=0x7f060000;
    public static final int card_box_change_texts=0x7f060001;
    public static final int card_value_change_texts=0x7f060002;
    public static final int emulation_name=0x7f060003;
}
