/*
 * Checks the typed comment and sends it, logging in first when needed.
 */
package com.zenrodor.chat;

import android.view.View;

import com.zenrodor.util.ToastUtils;
import com.umeng.socialize.bean.UMComment;

class SendClickListener implements View.OnClickListener {
	final ChatActivity activity;

	SendClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while a load or post is running.
		if (!this.activity.isBusy()) {
			String content = this.activity.inputBox.getText().toString().trim();
			if (content.length() == 0) {
				ToastUtils.showText(this.activity, "发言不能为空");
			} else {
				this.activity.inputBox.clearFocus();
				// The quote set by ReplyListener, or an empty string for a plain message.
				String comp = (String) this.activity.inputBox.getTag();
				if (comp == null) {
					comp = "";
				}
				UMComment comment = ChatComment.toUMComment(content, comp);
				// After one login attempt, even a failed one, the comment is posted at once;
				// otherwise login runs first and SendResultCallback posts the comment.
				if (this.activity.chatLoader.isLogin() || ChatActivity.loginAttempted) {
					this.activity.postComment(this.activity, this.activity.chatLoader, comment);
				} else {
					this.activity.chatLoader.login(new SendResultCallback(this, comment));
				}
			}
		}
	}
}
