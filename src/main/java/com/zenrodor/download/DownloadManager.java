/*
 * Front end for one download. start shows a toast, notifies the listener, creates the directory
 * and a DownloadTask, then has the task probe the file size; DownloadStarter then sets
 * totalLength, builds the progress view and starts the chunk threads. DownloadHandler updates
 * downloaded and reports completion, sharing these package-private fields.
 */
package com.zenrodor.download;

import android.content.Context;
import android.os.Handler;

import com.zenrodor.util.FileUtil;
import com.zenrodor.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
	private Map<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
	DownloadProgressView progressView;
	private Context context;
	DownloadInfo info;
	int downloaded;
	int totalLength;
	DownloadListener listener;

	// 定义一个handler 负责接收线程发送过来的msg 更新ui
	private Handler handler = new DownloadHandler(this);

	public DownloadManager(Context context, DownloadInfo info,
			DownloadListener listener) {
		this.context = context;
		this.info = info;
		this.downloaded = 0;
		this.totalLength = 0;
		this.listener = listener;
	}

	/**
	 * Looks up the task by the info URL, so start() must have registered it first; otherwise get
	 * returns null.
	 */
	public boolean isTaskStarted() {
		return this.tasks.get(this.info.getUrl()).isStarted();
	}

	final void showToast(String text) {
		ToastUtils.showText(this.context, text);
	}
 
	@SuppressWarnings("boxing")
	static String formatProgress(int totalLength, int downloaded) {
		StringBuilder builder = new StringBuilder();
		builder.append(FileUtil.formatSize(totalLength));
		builder.append("－");
		builder.append(FileUtil.formatSize(downloaded));
		return builder.toString();
	}

	public void start() {
		showToast(this.info.getTitle() + "开始下载啰");
		if (this.listener != null) {
			this.listener.onStart();
		}
		FileUtil.makeDirs(this.info.getDirectory());
		String filePathName = this.info.getDirectory() + this.info.getFileName();
		DownloadTask task = new DownloadTask(info.getUrl(), filePathName,
				info.getThreadCount(), this.context, this.handler);
		this.tasks.put(this.info.getUrl(), task);
		if (!task.isStarted()) {
			task.probeSize(new DownloadStarter(this, task));
		}
	}
}
