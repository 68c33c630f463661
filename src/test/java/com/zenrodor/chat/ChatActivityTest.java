/*
 * Checks the chat screen used for the 炉友闲聊 section and for topic comments: sending, refusing blank
 * text, replying, likes, paging, and the callbacks that end a load or a send. send, row,
 * openDiscussion, openComments and likeCount are the shared steps. send idles after each click so
 * that the new comment is listed before rows are read. Rows are newest first, so row 0 holds the
 * latest comment.
 */
package com.zenrodor.chat;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.bean.UMComment;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.SocialCommentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatActivityTest {

	public static void send(ChatActivity chat, String text) {
		((EditText) chat.findViewById(R.id.input_content)).setText(text);
		chat.findViewById(R.id.send_comment).performClick();
		AppRunner.idle(100);
	}

	/**
	 * getChildAt counts visible rows from the top, where the newest comment sits.
	 */
	static View row(ChatActivity chat, int i) {
		return ((ListView) chat.findViewById(R.id.list_view)).getChildAt(i);
	}

	public static ChatActivity openDiscussion(MainActivity main) {
		return (ChatActivity) AppRunner.section(main, 5, 100);
	}

	@Test
	public void discussionTabSendsRepliesAndRefusesBlank() throws Exception {
		ChatActivity chat = openDiscussion(AppRunner.startMain());
		send(chat, "大家好");
		// The first send leaves the loader logged in.
		assertTrue(chat.chatLoader.isLogin());
		send(chat, "第二条");
		// The title reads shown over total, here 2 of 2.
		assertEquals("炉友闲聊 ( 2 / 2 ) ", text(root(chat), R.id.txt_title));
		assertEquals("第二条", text(row(chat, 0), R.id.chat_reply));
		assertEquals("本机用户", text(row(chat, 0), R.id.chat_name));
		assertEquals("刚刚", text(row(chat, 0), R.id.chat_time));
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.comment_picture_container).getVisibility());

		// Whitespace alone counts as blank: it is refused with a toast and the count stays at 2.
		send(chat, "  ");
		assertEquals("发言不能为空", toast());
		assertEquals("炉友闲聊 ( 2 / 2 ) ", text(root(chat), R.id.txt_title));

		// Row 1 holds the older 大家好; its reply button sets the hint, and the reply then quotes
		// that comment under the new one.
		row(chat, 1).findViewById(R.id.reply_thumb).performClick();
		assertEquals("回复 本机用户", ((EditText) chat.findViewById(R.id.input_content)).getHint().toString());
		send(chat, "同意");
		assertEquals("炉友闲聊 ( 3 / 3 ) ", text(root(chat), R.id.txt_title));
		assertEquals("同意", text(row(chat, 0), R.id.chat_reply));
		assertEquals("本机用户 : 大家好", text(row(chat, 0), R.id.umeng_extra_comment_content));
		AppRunner.screenshot(root(chat).getRootView(), "chat");
	}

	/** Opens the comment screen of a topic as the 评论 tags do, from the main screen. */
	public static ChatActivity openComments(MainActivity main, String title, String key) {
		// CommentActivity is a ChatActivity, so topic comments are driven by the same steps as the
		// discussion tab.
		CommentActivity.start(main, new TopicKey(title, key));
		return AppRunner.next(main, CommentActivity.class);
	}

	static String likeCount(View like) {
		// The like button is a group whose first TextView child holds the count.
		ViewGroup group = (ViewGroup) like;
		for (int i = 0; i < group.getChildCount(); i++)
			if (group.getChildAt(i) instanceof TextView)
				return ((TextView) group.getChildAt(i)).getText().toString();
		return null;
	}

	@Test
	public void likeButtonTogglesItsCount() throws Exception {
		ChatActivity chat = openComments(AppRunner.startMain(), "点赞测试", "test_like");
		send(chat, "点赞");
		View like = row(chat, 0).findViewById(R.id.umeng_comment_like_button);
		assertEquals("0", likeCount(like));
		// Each tap toggles the like: 0, then 1, then 0 again.
		like.performClick();
		assertEquals("1", likeCount(like));
		like.performClick();
		assertEquals("0", likeCount(like));
	}

	@Test
	public void failedLoadOrSendEndsTheBusyStateAndPlainTextShowsAsAMessage() throws Exception {
		MainActivity main = AppRunner.startMain();
		UMComment plain = new UMComment();
		plain.mText = "不是JSON的评论";
		new SocialCommentHelper(main, "test_plain").postComment(plain, null);
		ChatActivity chat = openComments(main, "纯文本", "test_plain");
		// Text that is not JSON is shown whole as the reply, under the local user's name.
		assertEquals("不是JSON的评论", text(row(chat, 0), R.id.chat_reply));
		assertEquals("本机用户", text(row(chat, 0), R.id.chat_name));

		// A load in flight that fails, then a send that fails.
		chat.loadingMore = true;
		chat.progressBar.setVisibility(View.VISIBLE);
		// The busy flag and bar are set by hand as if a load were running; a failed onComplete
		// must clear both.
		new CommentListCallback(chat).onComplete(false, null, 0);
		assertFalse(chat.isBusy());
		assertEquals(View.GONE, chat.progressBar.getVisibility());
		chat.commenting = true;
		chat.progressBar.setVisibility(View.VISIBLE);
		// A failed send shows 发送失败 and ends the busy state the same way.
		new SendCallback(chat).onResult(false);
		assertEquals("发送失败", toast());
		assertFalse(chat.isBusy());
		assertEquals(View.GONE, chat.progressBar.getVisibility());
	}

	@Test
	public void loadingMoreFetchesOlderPagesUntilAnEmptyOne() throws Exception {
		MainActivity main = AppRunner.startMain();
		SocialCommentHelper helper = new SocialCommentHelper(main, "test_pages");
		for (int i = 1; i <= 21; i++)
			helper.postComment(ChatComment.toUMComment("第" + i + "条", ""), null);
		ChatActivity chat = openComments(main, "分页", "test_pages");
		// Of 21 posts the first page holds 20; loadMore then fetches the oldest, 第1条, at index 20.
		assertEquals("分页 ( 20 / 21 ) ", text(root(chat), R.id.txt_title));
		chat.loadMore();
		assertEquals("分页 ( 21 / 21 ) ", text(root(chat), R.id.txt_title));
		assertEquals("第1条", ((ChatComment) chat.chatList.getItem(20)).getReply());
		// A further loadMore gets an empty page, shows the last-page toast and clears hasMore.
		chat.loadMore();
		assertEquals("已经是最后一页了", toast());
		assertFalse(chat.hasMore);
	}
}
