package com.zenrodor.card_group;

import com.zenrodor.card.CardGroupCards;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DialogCallback;
import com.zenrodor.util.SocialCommentHelper;
import com.zenrodor.util.ToastUtils;

/**
 * Turns the confirmed description into a share string and posts it as a comment under the
 * shared-group key.
 */
class ShareInputCallback implements DialogCallback
{
	final ShareClickListener shareClick;
	
	ShareInputCallback(ShareClickListener listener)
	{
		this.shareClick = listener;
	}
	
	@Override
	public void onConfirm(String text) 
	{
		CardGroupShare share = new CardGroupShare();
		share.setCards(shareClick.activity.toImageIds(CardGroupCards.loadCards(shareClick.activity, shareClick.activity.currentCard.getGroupId())));
		share.setDescription(text);
		share.setGroupName(shareClick.activity.currentCard.getName());
		// The list view uses the occupation to pick the row icon.
		share.setOccupation(shareClick.activity.currentCard.getOccupation());
		String content = share.toShareString(shareClick.activity);
		// null when the share is invalid; the user was already told why
		if (content == null)
			return;
		SocialCommentHelper commentLoader = new SocialCommentHelper(shareClick.activity, CardGroupView.SELF_CARD_GROUP_SHARE_KEY);
		// A failed post is logged and told to the user.
		try 
		{
			commentLoader.postComment(ChatComment.toUMComment(content, ""), new ShareResultCallback(this));
		} catch (Exception ex)
		{
			AndroidUtils.logException("分享卡组失败", ex);
			ToastUtils.showText(shareClick.activity, "分享卡组失败");
		}
	}

	@Override
	public void onCancel() {
	}
}
