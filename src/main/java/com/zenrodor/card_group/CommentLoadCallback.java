/*
 * Receives each page of comments fetched by CardGroupView. It converts them to ChatComment,
 * appends them and refreshes the list and title.
 */
package com.zenrodor.card_group;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CommentsCallback;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

class CommentLoadCallback implements CommentsCallback
{
	final CardGroupView view;
	
	CommentLoadCallback(CardGroupView view)
	{
		this.view = view;
	}
	
	@Override
	public void onStart()
	{
	}

	@Override
	public void onComplete(boolean success, List<UMComment> comments, int totalCount)
	{
		// Cleared and hidden before the success check, so a failed fetch still lets the next
		// scroll or refresh try again.
		view.loading = false;
		AndroidUtils.setViewGone(view.progressBar, true);
		if (!success || comments == null)
			return ;
		int size = comments.size();
		for (int i = 0; i < size; i++)
		{
			ChatComment comment = ChatComment.fromUMComment(comments.get(i));
			view.cards.add(comment);
		}
		// The total never falls below what is loaded, e.g. a reported 50 with 55 loaded gives 55.
		view.totalCount = Math.max(totalCount, view.cards.size());
		// An empty page ends paging until RefreshListener sets hasMore again.
		if (size > 0)
			view.showCards(view.cards);
		else
		{
			view.showToast(AndroidUtils.getStringRes(R.string.list_end));
			view.hasMore = false;
		}
	}
}
