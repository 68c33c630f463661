/*
 * Handles the refresh button by starting a login through the screen's record loader; the result
 * comes back through RefreshCallback.
 */
package com.zenrodor.jjc;

import android.view.View;
import android.view.View.OnClickListener;

class RefreshClickListener implements OnClickListener {
	final JJCNetRecordShowActivity activity;
	
	RefreshClickListener(JJCNetRecordShowActivity jjcNetRecordShowActivity){
		activity = jjcNetRecordShowActivity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.recordLoader.login(new RefreshCallback(this));
	}
}
