package com.zenrodor.project_util;

import static com.zenrodor.chat.ChatActivityTest.send;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentPanelTest {

	@Test
	public void summaryOpensTheCommentScreenAndShowsItsNewestComment() throws Exception {
		AppRunner.startMain();
		// A card screen builds its summary row this way (CardDetailList).
		Activity card = Robolectric.buildActivity(Activity.class).setup().get();
		View summary = new CommentPanel(card, new TopicKey("测试卡", "test_card")).createItemView();
		card.setContentView(summary);
		assertEquals("评论", text(summary, R.id.commentTitleText));
		assertEquals("还没有评论，赶快来留言吧。", text(summary, R.id.commentText));

		summary.findViewById(R.id.commentText).performClick();
		ActivityController<CommentActivity> screen = Robolectric.buildActivity(CommentActivity.class,
				shadowOf(card).getNextStartedActivity()).setup();
		assertEquals("测试卡", text(root(screen.get()), R.id.txt_title));
		send(screen.get(), "好卡");
		screen.pause().stop().destroy();
		assertEquals("评论（1条）", text(summary, R.id.commentTitleText));
		assertEquals("本机用户", text(summary, R.id.commentAuthorText));
		assertEquals("好卡", text(summary, R.id.commentText));
		AppRunner.screenshot(summary, "comment_summary");
	}
}
