/*
 * Reports the outcome of sharing a finished record: success shows a toast on the pick screen, and
 * failure shows nothing.
 */
package com.zenrodor.jjc;

import com.zenrodor.util.ToastUtils;
import com.zenrodor.util.PostCallback;

class ShareCallback implements PostCallback {
	final ResultDismissListener parent;
	
	ShareCallback(ResultDismissListener prt){
		parent = prt;
	}
	
	@Override
	public void onResult(boolean success) {
		if(success){
			ToastUtils.showText(parent.callback.activity, "您的竞技场记录已分享");
		}
	}
}
