/*
 * Plays one audio file at a time through a single MediaPlayer kept in a static field. Playback
 * starts only once the asynchronous preparation finishes. On completion, the player is released
 * and the field is cleared, so the next call builds a fresh one.
 */
package com.zenrodor.util;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
	public static boolean play(String fileName) {
		boolean retval;
		if (!FileUtil.fileExists(fileName)) {
			AndroidUtils.logDebug(fileName + " not exist");
			retval = false;
		} else {
			AndroidUtils.logDebug("play " + fileName);
			// A player left from an earlier call is stopped and reused; reset below returns it to
			// idle so a new source can be set.
			if (player != null) {
				player.stop();
			} else {
				player = new MediaPlayer();
			}
			
			try {
				player.reset();
				player.setDataSource(fileName);
				player.prepareAsync();
				player.setOnPreparedListener(new PlaybackPreparedListener());
			} catch (IOException e) {
				AndroidUtils.logException(AppContext.getTag(), e);
			}
			
			player.setOnCompletionListener(new PlaybackCompletionListener());
			// Returns true whenever the file exists, even if setting the source threw and was only
			// logged.
			retval = true;
		} 
		
		return retval;
	}
	
	static MediaPlayer player = null;	
}
