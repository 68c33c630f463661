/*
 * Background task that resolves the voice archive URL off the UI thread. Back on the UI thread, it
 * builds a DownloadInfo for the archive name and download directory, then starts a DownloadManager
 * that is stored in VoiceManager.downloader, with a ZipInstallListener to handle completion.
 */
package com.zenrodor.audio;

import android.content.Context;
import android.os.AsyncTask;

import com.zenrodor.lscs.R;
import com.zenrodor.download.DownloadInfo;
import com.zenrodor.download.DownloadManager;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;

class ZipDownloadTask extends AsyncTask<Void, Void, String> {
	private final Context context;

	ZipDownloadTask(Context context) {
		this.context = context;
	}

	@Override
	protected String doInBackground(Void... params) {
		return resolveUrl(params);
	}

	@Override
	protected void onPostExecute(String result) {
		startDownload(result);
	}

	protected void startDownload(String url) {
		DownloadInfo info = new DownloadInfo();
		info.setFileName(AppPaths.getZipName());
		info.setDirectory(AppPaths.getLscsDir());
		info.setTitle(AndroidUtils.getStringRes(R.string.dragon_voice));
		info.setUrl(url);
		VoiceManager.downloader = new DownloadManager(this.context, info,
				new ZipInstallListener(this, this.context));
		VoiceManager.downloader.start();
		// Passes the URL to AsyncTask's default onPostExecute, which does nothing.
		super.onPostExecute(url);
	}

	protected String resolveUrl(Void... params) {
		return VoiceManager.fetchDownloadUrl();
	}
}
