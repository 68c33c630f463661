package com.jalletia.advertise;

/**
 * Shows the banner again once the delay set by AdClickListener has passed.
 */
class ShowAdTask implements Runnable {
	private final AdClickListener listener;

	ShowAdTask(AdClickListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.adView.setShown(true);
	}
}
