/*
 * Selects which clip suffix buildVoicePath appends to a voice name.
 */
package com.zenrodor.audio;

public enum VoiceType{MUSIC_TYPE_ATTACK, MUSIC_TYPE_PLAY, MUSIC_TYPE_DEATH}
