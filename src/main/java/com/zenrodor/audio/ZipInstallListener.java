/*
 * Reacts to the end of the archive download: it clears the shared downloader so playback checks
 * resume, then deletes the files on failure or starts unpacking on success.
 */
package com.zenrodor.audio;

import android.content.Context;

import com.zenrodor.download.DownloadListener;

class ZipInstallListener implements DownloadListener {
	final ZipDownloadTask task;
	private final Context context;

	ZipInstallListener(ZipDownloadTask task, Context context) {
		this.task = task;
		this.context = context;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish(boolean success) {
		VoiceManager.downloader = null;
		if (!success) {
			VoiceManager.cleanupFiles();
		} else {
			new ZipUnpackTask(this.context, null).execute(new Void[0]);
		}
	}
}
