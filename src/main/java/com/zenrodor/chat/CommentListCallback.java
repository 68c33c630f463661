/*
 * Handles one fetched page of comments for ChatActivity. Each UMComment is converted to a
 * ChatComment and appended to the static ChatActivity.messages list, which is shared across pages.
 * totalCount is updated, and the loadingMore flag and progress bar are reset on every path. An
 * empty page ends paging by clearing hasMore.
 */
package com.zenrodor.chat;

import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CommentsCallback;
import com.zenrodor.util.ToastUtils;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

class CommentListCallback implements CommentsCallback
{
	final ChatActivity activity;
	CommentListCallback(ChatActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onStart()
	{

	}

	@Override
	public void onComplete(boolean complete, List<UMComment> list, int total)
	{
		// A failed or null result ends the load with nothing added.
		if (!complete || list == null)
		{
			activity.loadingMore = false;
			AndroidUtils.setViewGone(activity.progressBar, true);
			return;
		}
		int items = list.size();
		for (int i = 0; i < items; i++)
		{
			UMComment c = list.get(i);
			ChatComment comment = ChatComment.fromUMComment(c);
			ChatActivity.messages.add(comment);
		}
		// totalCount is never below the number of messages held; a reported total of 18 with 20
		// messages loaded gives 20.
		ChatActivity.totalCount = Math.max(total, ChatActivity.messages.size());
		if(items > 0)
		{
			activity.showMessages(ChatActivity.messages);
			// sendSucceeded is set by SendCallback after a send, so the success toast shows once, on the
			// next non-empty page.
			if(activity.sendSucceeded)
			{
				activity.sendSucceeded = false;
				ToastUtils.showText(activity, "发送成功");
			}
		}
		else
		{
			ToastUtils.show(activity, AndroidUtils.getStringRes(R.string.pager_end), Toast.LENGTH_LONG);
			activity.hasMore = false;
		}
		activity.loadingMore = false;
		AndroidUtils.setViewGone(activity.progressBar, true);
		// After a refresh, the list is scrolled back to the first row.
		if(activity.refreshing)
		{
			activity.refreshing = false;
			activity.chatList.setSelectedPosition(0);
		}
	}
}
