/*
 * Size callback that, once probing finishes, records the total length on the manager, creates its
 * progress view and starts the task's chunk threads.
 */
package com.zenrodor.download;

class DownloadStarter implements SizeListener {
	final DownloadManager manager;
	private final DownloadTask task;

	DownloadStarter(DownloadManager manager, DownloadTask task) {
		this.manager = manager;
		this.task = task;
	}

	@Override
	public void onSizeKnown(int totalLength) {
		this.manager.totalLength = totalLength;
		this.manager.progressView = new DownloadProgressView(this.manager.info.getTitle(),
				this.manager.totalLength);
		this.task.startChunks();
	}
}
