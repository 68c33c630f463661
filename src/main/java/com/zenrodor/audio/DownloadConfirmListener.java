/*
 * Dialog callback that starts the voice archive download when the user confirms, and does nothing
 * when the user cancels.
 */
package com.zenrodor.audio;

import android.content.Context;

import com.zenrodor.util.DialogCallback;

class DownloadConfirmListener implements DialogCallback {
	private final Context context;

	DownloadConfirmListener(Context context) {
		this.context = context;
	}

	@Override
	public void onConfirm(String arg) {
		VoiceManager.startDownload(this.context);
	}

	@Override
	public void onCancel() {
	}
}
