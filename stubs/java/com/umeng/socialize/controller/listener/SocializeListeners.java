// Stand-in for the Umeng social SDK's SocializeListeners: the callback types of the social service.
package com.umeng.socialize.controller.listener;

import java.util.List;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.UMComment;

public class SocializeListeners {

	public interface FetchCommetsListener {
		void onStart();

		void onComplete(int status, List<UMComment> comments, SocializeEntity entity);
	}

	public interface MulStatusListener {
		void onStart();

		void onComplete(MultiStatus multiStatus, int status, SocializeEntity entity);
	}

	public interface SocializeClientListener {
		void onStart();

		void onComplete(int status, SocializeEntity entity);
	}

	public static abstract class LoginListener {
		public void loginFailed(int status) {
		}

		public void loginSuccessed(SHARE_MEDIA platform, boolean isCancel) {
		}
	}
}
