/*
 * On a playback error, resets the player, replaces the loading bar with the error dialog and sets
 * errorOccurred, so a single back press exits.
 */
package com.zenrodor.video;

import android.media.MediaPlayer;
import android.view.View;

class PlayErrorListener implements MediaPlayer.OnErrorListener {
	PlayErrorListener(YouKuVideoActivity videoActivity) {
		activity = videoActivity;
	}

	final YouKuVideoActivity activity;

	@Override
	public boolean onError(MediaPlayer play, int what, int extra) {
		play.reset();
		activity.loadingBar.setVisibility(View.GONE);
		activity.errorDialog.setVisibility(View.VISIBLE);
		activity.errorOccurred = true;
		return true;
	}
}
