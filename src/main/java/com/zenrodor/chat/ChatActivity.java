/*
 * Shows a paged list of remote comments for one topic and lets the user post and reply. When
 * destroyed it reports the total count and the first message to a static listener. The message
 * cache, total count, session key and login flag are static, so they outlive the activity and are
 * reused when it is reopened for the same stat key. onCreate wires listener objects that call back
 * into loadMore, refresh, postComment and onLoginResult. The loadingMore and commenting flags,
 * read through isBusy, hold back loads and sends while a request is running.
 */
package com.zenrodor.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CommentResult;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.LoginChecker;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.PreferenceUtils;
import com.zenrodor.util.SocialCommentHelper;
import com.zenrodor.util.TagView;
import com.zenrodor.util.ToastUtils;
import com.umeng.socialize.bean.UMComment;

import java.util.ArrayList;

public class ChatActivity extends MyActivity {

	/**
	 * Static, so a handler set before the activity starts still receives the result in onDestroy.
	 */
	private static ChatItemListener listener;
	/**
	 * Stat key of the topic whose messages are cached; a different key arriving in onCreate
	 * empties the cache.
	 */
	private static String sessionKey = "";
	static ArrayList<ChatComment> messages = new ArrayList<ChatComment>();
	/**
	 * Total count, reset to -1 when the session key changes; shown in the title and reported in
	 * onDestroy.
	 */
	static int totalCount = -1;
	boolean refreshing = false;
	boolean sendSucceeded = false;
	boolean commenting = false;
	boolean loadingMore = false;
	boolean hasMore;
	private MyPage page;
	private String title;
	ProgressBar progressBar;
	EditText inputBox;
	private Button sendButton;
	private Button refreshButton;
	ChatList chatList;
	SocialCommentHelper chatLoader;
	/**
	 * Set after any login attempt, whether it succeeded or failed; once set, SendClickListener
	 * posts without asking to log in again.
	 */
	static boolean loginAttempted = false;

	public static void putTargetExtras(Bundle extras, TopicKey target) {
		extras.putString(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_Title), target.getTitle());
		extras.putString(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_StatKey), target.getStatKey());
	}

	public static void setListener(ChatItemListener chatHandler) {
		listener = chatHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// The IsChat extra defaults to true, so statistics and ads are on only when a caller sets
		// it to false, as CommentActivity.start does.
		if (extras.getBoolean(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_IsChat), true)) {
			disableStatistics();
			setAdEnabled(false);
		} else {
			enableStatistics();
			setAdEnabled(true);
		}
		setContentView(R.layout.chat_activity);
		String key = extras.getString(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_StatKey));
		// The static cache is reused only when the activity is reopened for the same stat key;
		// otherwise it starts empty with an unknown total.
		if (!key.equals(sessionKey)) {
			sessionKey = key;
			messages.clear();
			totalCount = -1;
		}
		this.chatLoader = new SocialCommentHelper(this, sessionKey);
		this.page = (MyPage) findViewById(R.id.page);
		this.title = extras.getString(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_Title));
		this.page.titleView.setText(this.title);
		AndroidUtils.setViewGone(this.page.errorIcon, Boolean.valueOf(true));
		this.page.hideProgressIcon();
		this.page.addTab(createLoginButton(this, this.page));
		View content = this.page.inflateContent(R.layout.chat_activity_content);
		this.chatList = (ChatList) content.findViewById(R.id.chatList);
		this.chatList.setShowAvatars(PreferenceUtils.getBoolean("load_user_icon", true));
		this.chatList.setReplyListener(new ReplyListener(this));
		this.chatList.setScrollListener(new ChatScrollListener(this));
		this.progressBar = (ProgressBar) content.findViewById(R.id.progress_bar);
		this.inputBox = (EditText) content.findViewById(R.id.input_content);
		this.inputBox.setHint("发言");
		this.inputBox.setOnFocusChangeListener(new InputFocusListener(this));
		this.sendButton = (Button) content.findViewById(R.id.send_comment);
		this.sendButton.setOnClickListener(new SendClickListener(this));
		this.refreshButton = (Button) content.findViewById(R.id.refresh_comments);
		this.refreshButton.setOnClickListener(new RefreshClickListener(this));
		// With 20 cached of 20 in total nothing more is fetched, while the starting total of -1
		// keeps hasMore true.
		this.hasMore = totalCount != messages.size();
		// An empty cache starts the first fetch; otherwise the cached messages are shown without
		// any request.
		if (messages.size() == 0) {
			loadMore();
			return;
		}
		showMessages(messages);
	}

	TagView createLoginButton(Context context, MyPage page) {
		TagView tagView = new TagView(context, "登录");
		tagView.setOnClickListener(new LoginClickListener(this));
		return tagView;
	}

	/**
	 * True when the page's top edge lies above the top of the screen.
	 */
	final boolean isHeaderHidden() {
		int[] pos = new int[2];
		this.page.getLocationOnScreen(pos);
		return pos[1] < 0;
	}

	final boolean isBusy() {
		return this.commenting || this.loadingMore;
	}

	/**
	 * Ignored while a load or post is running; it empties the cache and sets hasMore so loadMore
	 * fetches again from the start.
	 */
	final void refresh() {
		if (!isBusy()) {
			this.refreshing = true;
			this.hasMore = true;
			messages.clear();
			loadMore();
		}
	}

	public void showNetworkError() {
		ToastUtils.show(this, AndroidUtils.getStringRes(R.string.no_network), Toast.LENGTH_LONG);
	}

	void showMessages(ArrayList<ChatComment> comments) {
		this.chatList.setData(comments);
		// The title shows loaded and total counts, for example "Topic ( 20 / 57 ) ".
		this.page.titleView.setText(this.title + " ( " + comments.size() + " / " + totalCount + " ) ");
	}

	final void loadMore() {
		if (!LoginChecker.isNetworkAvailable(this)) {
			showNetworkError();
		} else if (!isBusy() && this.hasMore) {
			this.loadingMore = true;
			AndroidUtils.setViewGone(this.progressBar, Boolean.valueOf(false));
			// -1 asks for the first page; otherwise the dt of the last cached message marks where
			// the next page starts.
			long lastTime = messages.size() == 0 ? -1 : messages.get(messages.size() - 1).getDt().longValue();
			this.chatLoader.fetchComments(lastTime, new CommentListCallback(this));
		}
	}

	/**
	 * Sets commenting so isBusy blocks loads, refreshes and further sends, and shows the progress
	 * bar while SendCallback waits for the result.
	 */
	final void postComment(Context context, SocialCommentHelper chatLoader, UMComment comment) {
		this.commenting = true;
		AndroidUtils.setViewGone(this.progressBar, Boolean.valueOf(false));
		chatLoader.postComment(comment, new SendCallback(this));
	}

	/**
	 * Only a failure is shown to the user, with a no-network hint added when the device is
	 * offline.
	 */
	public void onLoginResult(boolean success) {
		if (!success) {
			if (LoginChecker.isNetworkAvailable(this)) {
				ToastUtils.showText(this, "登录失败");
			} else {
				ToastUtils.showText(this, "登录失败，" + AndroidUtils.getStringRes(R.string.no_network));
			}
		}
		loginAttempted = true;
	}

	@Override
	protected void onDestroy() {
		// Reports the total and the first cached message, or null when the cache is empty.
		if (listener != null) {
			CommentResult result = new CommentResult();
			result.count = totalCount;
			result.comment = messages.size() > 0 ? messages.get(0) : null;
			listener.onCommentResult(result);
		}
		super.onDestroy();
	}
}
