// Stand-in for the Umeng social SDK's UMSocialService: comments and likes of one entity key kept
// in memory (pages of 20 comments, newest first, status 200); login signs in the local user; the
// share panel accepts its content and shows nothing. Listeners are called on the caller's thread.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchCommetsListener;
import com.umeng.socialize.controller.listener.SocializeListeners.LoginListener;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {
	private static final int PAGE_SIZE = 20;
	private final SocializeEntity entity = new SocializeEntity();
	private final SocializeConfig config = new SocializeConfig();
	private String shareContent;
	private UMImage shareMedia;

	UMSocialService() {
	}

	public SocializeEntity getEntity() {
		return entity;
	}

	public void initEntity(Context context, SocializeClientListener listener) {
		listener.onStart();
		listener.onComplete(200, entity);
	}

	public void likeChange(Context context, SocializeClientListener listener) {
		listener.onStart();
		entity.toggleLike();
		listener.onComplete(200, entity);
	}

	public void getComments(Context context, FetchCommetsListener listener, long since) {
		listener.onStart();
		listener.onComplete(200, entity.getComments(since, PAGE_SIZE), entity);
	}

	public void postComment(Context context, UMComment comment, MulStatusListener listener) {
		listener.onStart();
		comment.mUname = UMInfoAgent.USER_NAME;
		comment.mUserIcon = UMInfoAgent.USER_ICON;
		entity.addComment(comment, System.currentTimeMillis());
		listener.onComplete(new MultiStatus(), 200, entity);
	}

	/**
	 * No login dialog appears: the user is marked as signed in at once and loginSuccessed is
	 * always called, never loginFailed, whereas the Umeng SDK shows a dialog to choose a platform.
	 */
	public void showLoginDialog(Context context, LoginListener listener) {
		UMInfoAgent.loggedIn = true;
		listener.loginSuccessed(SHARE_MEDIA.SINA, true);
	}

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareMedia(UMImage media) {
		shareMedia = media;
	}

	public void openShare(Activity activity, boolean forceLogin) {
	}

	public SocializeConfig getConfig() {
		return config;
	}
}
