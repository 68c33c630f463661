/*
 * Runs on the thread that created it and turns chunk thread messages into progress updates and
 * final listener calls for a DownloadManager.
 */
package com.zenrodor.download;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {
	final DownloadManager manager;

	DownloadHandler(DownloadManager manager) {
		this.manager = manager;
	}

	@SuppressWarnings("boxing")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			int progress = msg.arg1;
			this.manager.progressView.addProgress(progress);
			this.manager.downloaded += progress;
			// Completion is detected by summing reported bytes; onFinish(true) fires once
			// downloaded reaches totalLength.
			if (this.manager.downloaded >= this.manager.totalLength) {
				this.manager.showToast(this.manager.info.getTitle() + "下载完成了！");
				if (this.manager.listener != null) {
					this.manager.listener.onFinish(true);
				}
			} else {
				this.manager.showToast(this.manager.info.getTitle()
						+ "："
						+ DownloadManager.formatProgress(this.manager.totalLength,
								this.manager.downloaded));
			}
			return;
		// Failure message, sent at most once per task by ChunkDownloadThread.sendFailure.
		case 2:
			this.manager.showToast(this.manager.info.getTitle()
					+ "下载失败了(⊙o⊙)\n检查下网络或内存再尝试吧");
			if (this.manager.listener != null) {
				this.manager.listener.onFinish(false);
			}
			return;
		}
	}
}
