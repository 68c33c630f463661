/*
 * Probes the download size on a background thread, then on the UI thread splits the file into
 * threadCount contiguous chunks and reports the size to the listener.
 */
package com.zenrodor.download;

import android.os.AsyncTask;

import java.util.ArrayList;

class FileSizeTask extends AsyncTask<Void, Void, Void> {
	final DownloadTask task;
	private final SizeListener listener;

	FileSizeTask(DownloadTask task, SizeListener listener) {
		this.task = task;
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return probeInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		dispatchChunks(result);
	}

	protected Void probeInBackground(Void... params) {
		this.task.probeFileLength();
		return null;
	}

	/**
	 * With a total of 10 and 4 threads, chunkSize is 2, giving chunks 0-1, 2-3, 4-5 and a last
	 * chunk of 6-9. If probing left the total at 0 or -1, the ranges are empty or negative, and
	 * the chunk threads then fail on their length check.
	 */
	protected void dispatchChunks(Void result) {
		int chunkSize = this.task.totalLength / this.task.threadCount;
		this.task.chunks = new ArrayList<DownloadChunk>();
		for (int j = 0; j < this.task.threadCount - 1; ++j) {
			DownloadChunk chunk = new DownloadChunk(j, j * chunkSize, (j + 1)
					* chunkSize - 1, 0, this.task.url);
			this.task.chunks.add(chunk);
		}
		// the last chunk also takes the remainder of the division
		DownloadChunk chunk = new DownloadChunk(this.task.threadCount - 1,
				(this.task.threadCount - 1) * chunkSize, this.task.totalLength - 1, 0, this.task.url);
		this.task.chunks.add(chunk);
		if (this.listener != null) {
			this.listener.onSizeKnown(this.task.totalLength);
		}
		super.onPostExecute(result);
	}
}
