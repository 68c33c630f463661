package com.zenrodor.lscs;

public final class R$menu {
    /**
     * This is the only menu entry: type byte 0x0d and entry index 0.
     */
    public static final int main=0x7f0d0000;
}
