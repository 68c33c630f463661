package com.jalletia.video;

public interface VideoCountListener {

	/**
	 * Receives the server's total and, as pageSize, the number of items loaded so far.
	 */
	void onCountChanged(int total, int pageSize);

}
