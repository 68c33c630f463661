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

	protected void dispatchChunks(Void result) {
		int i = this.task.totalLength / this.task.threadCount;
		this.task.chunks = new ArrayList<DownloadChunk>();
		for (int j = 0; j < this.task.threadCount - 1; ++j) {
			DownloadChunk localDownloadChunk = new DownloadChunk(j, j * i, (j + 1)
					* i - 1, 0, this.task.url);
			this.task.chunks.add(localDownloadChunk);
		}
		// the last chunk also takes the remainder of the division
		DownloadChunk chunk = new DownloadChunk(this.task.threadCount - 1,
				(this.task.threadCount - 1) * i, this.task.totalLength - 1, 0, this.task.url);
		this.task.chunks.add(chunk);
		if (this.listener != null) {
			this.listener.onSizeKnown(this.task.totalLength);
		}
		super.onPostExecute(result);
	}
}
