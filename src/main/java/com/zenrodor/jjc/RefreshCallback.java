/*
 * Forwards the outcome of a login started by the refresh button to the network record screen's
 * onLoginResult.
 */
package com.zenrodor.jjc;

import com.zenrodor.util.LoginCallback;

class RefreshCallback implements LoginCallback {
	final RefreshClickListener listener;
	
	RefreshCallback(RefreshClickListener alistener){
		listener = alistener;
	}
	
	@Override
	public void onResult(boolean result) {
		listener.activity.onLoginResult(result);
	}
}
