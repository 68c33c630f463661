/*
 * Starts the shared player once its asynchronous preparation completes.
 */
package com.zenrodor.util;

import android.media.MediaPlayer;

class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
	@Override
	public void onPrepared(MediaPlayer mp) {
		AudioPlayer.player.start();		
	}
}
