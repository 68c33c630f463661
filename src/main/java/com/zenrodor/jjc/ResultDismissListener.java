/*
 * Runs when the final score dialog closes. It reports success to the caller, saves the deck
 * locally, shares its encoded form as a comment, and closes the pick screen.
 */
package com.zenrodor.jjc;

import android.content.DialogInterface;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.FileUtil;
import com.zenrodor.util.SocialCommentHelper;
import com.zenrodor.util.ToastUtils;
import com.zenrodor.chat.ChatComment;

class ResultDismissListener implements android.content.DialogInterface.OnDismissListener {
	final CardSelectionCallback callback;
	
	ResultDismissListener(CardSelectionCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void onDismiss(final DialogInterface dialog) {
		ToastUtils.showText(this.callback.activity, "竞技场选牌完毕");
		// RESULT_OK answers the startActivityForResult call made from the hero grid. The save
		// below names the file timestamp, deck name and score joined by '_' plus the extension,
		// which is the layout LocalRecordListAdapter splits apart.
		this.callback.activity.setResult(android.app.Activity.RESULT_OK);
		//保存记录到本地
		FileUtil.saveObject(AppPaths.getJjcRecordDir(), 
					AndroidUtils.getTimestamp() + "_" + this.callback.activity.deck.getName() + "_" + this.callback.activity.deck.getScore() + JJCSelectCardsActivity.FILE_EXTENSION, 
					this.callback.activity.deck);
		//分享记录
		SocialCommentHelper helper = 
				new SocialCommentHelper(this.callback.activity, JJCNetRecordShowActivity.SELECTED_RECORDS_KEY);
		
		// Sharing errors are only logged; the local copy is already written, and the screen still
		// finishes.
		try {
			helper.postComment(
					ChatComment.toUMComment(
							this.callback.activity.deck.encode(), ""), 
							new ShareCallback(this));
		} catch (Exception e) {
			AndroidUtils.logException("分享竞技场记录失败", e);
		}
		//finish当前页面
		this.callback.activity.finish();
	}
}
