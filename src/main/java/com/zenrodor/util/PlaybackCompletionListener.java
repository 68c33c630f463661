/*
 * When playback ends, releases the shared player and clears it, so AudioPlayer.play builds a new
 * one.
 */
package com.zenrodor.util;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer mp) {
		AudioPlayer.player.release();
		AudioPlayer.player = null;
	}
}
