/*
 * Callbacks for the start of a download and for its success or failure.
 */
package com.zenrodor.download;

public interface DownloadListener {
	void onStart();

	void onFinish(boolean succeed);
}
