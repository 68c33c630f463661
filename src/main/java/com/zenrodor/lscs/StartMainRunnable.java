/*
 * Ends the splash screen by closing the database, starting the main activity, and finishing the
 * welcome activity.
 */
package com.zenrodor.lscs;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.Database;

class StartMainRunnable implements Runnable {
	final WelcomeActivity activity;
	
	StartMainRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Closes the connection opened in WelcomeActivity.initSdks once the splash query is done.
		Database.close();
		AndroidUtils.startActivityWith(activity, MainActivity.class, null);
		// Finishing removes the splash from the back stack, so Back from the main screen does not
		// return here.
		activity.finish();
	}

}
