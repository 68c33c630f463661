/*
 * Worker thread that downloads one byte range of a file with an HTTP Range request and writes it
 * at the matching offset of the shared target file. Each read is reported to the task's handler as
 * a message with what 1 and the byte count in arg1, and any error sends a single what 2 message
 * for the whole task. The threads share the task's status field, and once it is set to 3 the
 * others stop after their next read.
 */
package com.zenrodor.download;

import android.os.Message;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class ChunkDownloadThread extends Thread {
	final DownloadTask task;
	private int index;
	private int rangeStart;
	private int rangeEnd;
	private int downloaded;
	
	private String url;
	public ChunkDownloadThread(DownloadTask task, final int index, final int rangeStartInput,
			final int rangeEndInput, final int downloadedInput, final String urlInput) {
		this.task = task;
		this.index = index;
		this.rangeStart = rangeStartInput;
		this.rangeEnd = rangeEndInput;
		this.downloaded = downloadedInput;
		this.url = urlInput;
	}

	private void sendFailure() {
		// The first failing thread stops the others (status 3), so the failure is reported once.
		synchronized (this.task) {
			if (this.task.status == 3)
				return;
			this.task.status = 3;
		}
		Message message = Message.obtain();
		message.what = 2;
		this.task.handler.sendMessage(message);
	}

	@Override
	public void run() {
		// A length below 1 means probing failed or the server reported -1, so there is no range to
		// request.
		if (this.task.totalLength < 1) {
			sendFailure();
			return;
		}
		HttpURLConnection connection = null;
		InputStream input = null;
		RandomAccessFile file = null;
		try {
			connection = (HttpURLConnection) new URL(this.url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setRequestMethod("GET");
			// Resumes from rangeStart + downloaded: start 1000, 200 already done and end 1999
			// request bytes=1200-1999, and the file is positioned at 1200 to match.
			connection.setRequestProperty("Range", "bytes="
					+ (this.rangeStart + this.downloaded) + "-" + this.rangeEnd);
			file = new RandomAccessFile(this.task.filePath, "rwd");
			file.seek(this.rangeStart + this.downloaded);
			input = connection.getInputStream();
			byte[] buffer = new byte[0x1000];
			while (true) {
				int len = input.read(buffer);
				if (len == -1) {
					break;
				}
				file.write(buffer, 0, len);
				this.downloaded += len;
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = this.url;
				msg.arg1 = len;
				this.task.handler.sendMessage(msg);
				if (this.task.status == 3) {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			sendFailure();
		} finally {
			try {
				if (input != null) {
					input.close();
				}
				if (file != null) {
					file.close();
				}
				if (connection != null) {
					connection.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
