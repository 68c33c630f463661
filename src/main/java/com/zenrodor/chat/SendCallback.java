/*
 * Handles the result of posting a comment. Success clears the input box and sets sendSucceeded,
 * then schedules a refresh. Failure shows a toast and hides the progress bar.
 */
package com.zenrodor.chat;

import android.widget.Toast;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PostCallback;
import com.zenrodor.util.ToastUtils;

class SendCallback implements PostCallback
{
	final ChatActivity activity;
	SendCallback(ChatActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResult(boolean complete)
	{
		activity.commenting = false;
		if (complete)
		{
			activity.inputBox.setText("");
			activity.inputBox.setHint("");
			activity.inputBox.setTag(null);
			activity.sendSucceeded = true;
			// View.post runs the refresh later on the UI thread, after this callback has returned.
			activity.inputBox.post(new RefreshChatTask(this));
		}
		else
		{
			ToastUtils.show(activity, "发送失败", Toast.LENGTH_LONG);
			AndroidUtils.setViewGone(activity.progressBar, true);
		}
	}
}
