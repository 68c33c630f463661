package com.jalletia.advertise;

/**
 * Shows the banner again once the delay set by CloseButtonListener has passed.
 */
class ShowAdTask implements Runnable {
	private final CloseButtonListener listener;

	ShowAdTask(CloseButtonListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.adView.setShown(true);
	}
}
