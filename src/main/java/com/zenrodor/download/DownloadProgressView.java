/*
 * Inflates a download progress layout and keeps its bar and label in step: the bar's maximum is
 * the total length. Each addProgress call advances the bar and rewrites the label with the title,
 * the total size and the amount so far.
 */
package com.zenrodor.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.FileUtil;

public class DownloadProgressView {
	private String title;
	private View view;
	private ProgressBar progressBar;
	private TextView textView;

	public DownloadProgressView(String title, int totalLength) {
		this.title = title;
		this.view = AndroidUtils.inflateView(R.layout.download_progress);
		this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		this.progressBar.setMax(totalLength);
		this.textView = (TextView) view.findViewById(R.id.textView);
	}

	/**
	 * progress is the byte count since the last update, not a running total.
	 */
	public void addProgress(int progress) {
		this.progressBar.incrementProgressBy(progress);
		String message = this.title + "："
				+ FileUtil.formatSize(this.progressBar.getMax()) + "－"
				+ FileUtil.formatSize(this.progressBar.getProgress());
		this.textView.setText(message);
	}

}
