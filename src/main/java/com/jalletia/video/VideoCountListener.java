package com.jalletia.video;

public interface VideoCountListener {

	/**
	 * Receives the server's total and the number of items loaded so far.
	 */
	void onCountChanged(int total, int loaded);

}
