package com.zenrodor.lscs;

/**
 * Raw file IDs, type byte 0x05, for use with openRawResource.
 */
public final class R$raw {
    public static final int game_version_update_info = 0x7f050000;
    public static final int shake_sound = 0x7f050001;
    public static final int version_update_info = 0x7f050002;
}
