/*
 * Holds one multi-threaded download. probeSize runs FileSizeTask, which calls probeFileLength to
 * read the content length and preallocate the file, then splits the file into chunks; startChunks
 * then launches one ChunkDownloadThread per chunk. status moves from 1 (not started) to 2
 * (started), and chunk threads set it to 3 on failure; chunks stays null until probing completes.
 */
package com.zenrodor.download;

import android.content.Context;
import android.os.Handler;

import com.zenrodor.util.AndroidUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

public class DownloadTask {
	public DownloadTask(String url, String filePath, int threadCount,
			Context context, Handler hand) {
		this.url = url;
		this.filePath = filePath;
		this.threadCount = threadCount;
		this.handler = hand;
	}

	String url;
	String filePath;
	int totalLength;
	int threadCount;
	
List<DownloadChunk> chunks;

int status = STATUS_NOTSTART;
private static final int STATUS_NOTSTART = 1;
private static final int STATUS_STARTED = 2;
Handler handler;

public boolean isStarted() {
	return status == STATUS_STARTED;
}

public void probeSize(SizeListener listener) {
	new FileSizeTask(this, listener).execute(new Void[0]);
}

/**
 * Preallocates the file so chunk threads can write at any offset. Errors are only logged, which
 * leaves totalLength at 0 or -1, and chunk threads treat either value as failure.
 */
final void probeFileLength() {
	try {
		HttpURLConnection conn = (HttpURLConnection) new URL(this.url)
				.openConnection();
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		this.totalLength = conn.getContentLength();
		File file = new File(this.filePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		RandomAccessFile raf = new RandomAccessFile(file, "rwd");
		try {
			raf.setLength(this.totalLength);
		} finally {
			raf.close();
			conn.disconnect();
		}
	} catch (Exception e) {
		AndroidUtils.logException("获取下载文件大小时出错", e);
	}
}

/**
 * Does nothing before the chunks exist or while the download is already started.
 */
public void startChunks() {
	if (this.chunks == null) {
		return;
	}
	if (this.status == STATUS_STARTED) {
		return;
	}
	this.status = STATUS_STARTED;
	Iterator<DownloadChunk> iterator = this.chunks.iterator();
	while (true) {
		if (!iterator.hasNext()) {
			break;
		}
		DownloadChunk chunk = iterator.next();
		new ChunkDownloadThread(this, chunk.getIndex(), chunk.getRangeStart(),
				chunk.getRangeEnd(), chunk.getDownloaded(), chunk.getUrl())
				.start();
	}
}
}
