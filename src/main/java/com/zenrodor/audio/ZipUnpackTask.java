package com.zenrodor.audio;

import android.content.Context;
import android.os.AsyncTask;

import com.zenrodor.util.AppPaths;
import com.zenrodor.util.AudioPlayer;

/**
 * Installs the downloaded voice pack off the UI thread, then plays the given voice, if any.
 */
class ZipUnpackTask extends AsyncTask<Void, Void, Void> {
	private final Context context;
	private final String voicePath;

	ZipUnpackTask(Context context, String voicePath) {
		this.context = context;
		this.voicePath = voicePath;
	}

	@Override
	protected Void doInBackground(Void... params) {
		VoiceManager.installArchive(this.context, AppPaths.getZipPath(), AppPaths.getOriginalDir());
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.voicePath != null) {
			AudioPlayer.play(this.voicePath);
		}
	}
}
