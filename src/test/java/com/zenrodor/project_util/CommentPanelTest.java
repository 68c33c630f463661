/*
 * Checks the comment summary row on a card's detail page. It starts with the empty-summary text. A
 * comment is then sent from the comment screen that the row opens. After that the row must show
 * the count, the author and the text. The second test gives the load callback a total of 3 with an
 * empty comment list. The title must then stay "评论" with no count.
 */
package com.zenrodor.project_util;

import static com.zenrodor.chat.ChatActivityTest.send;
import static com.zenrodor.lscs.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.umeng.socialize.bean.UMComment;
import com.zenrodor.cards.CardsDetailActivity;
import com.zenrodor.cards.CardsPageTest;
import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommentPanelTest {

	@Test
	public void aCardsCommentScreenUpdatesItsSummaryRow() throws Exception {
		CardsDetailActivity detail = CardsPageTest.openDetail(AppRunner.startMain(), "松针骤雨");
		// Picks the section row that holds a comment title view; if several do, the last one wins.
		View summary = null;
		for (View row : CardsPageTest.sections(CardsPageTest.page(detail, "松针骤雨")))
			if (row.findViewById(R.id.commentTitleText) != null)
				summary = row;
		assertEquals("评论", text(summary, R.id.commentTitleText));
		assertEquals("还没有评论，赶快来留言吧。", text(summary, R.id.commentText));

		summary.findViewById(R.id.commentText).performClick();
		// Robolectric records the started intent instead of launching it, so the comment screen is
		// built here from that intent.
		ActivityController<CommentActivity> screen = Robolectric.buildActivity(CommentActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup();
		assertEquals("松针骤雨", text(AppRunner.root(screen.get()), R.id.txt_title));
		send(screen.get(), "好卡");
		// The summary is checked only after the comment screen has been paused, stopped and
		// destroyed, as when the user leaves it.
		screen.pause().stop().destroy();
		assertEquals("评论（1条）", text(summary, R.id.commentTitleText));
		assertEquals("本机用户", text(summary, R.id.commentAuthorText));
		assertEquals("好卡", text(summary, R.id.commentText));
	}

	@Test
	public void aTotalReportedWithNoCommentListedShowsTheEmptySummary() throws Exception {
		MainActivity main = AppRunner.startMain();
		CommentPanel panel = new CommentPanel(main, new TopicKey("松针骤雨", "松针骤雨"));
		View summary = panel.createItemView();
		// The reported total is 3 but no comment comes with it, and the title must not show
		// "（3条）".
		new CommentLoadCallback(panel).onComplete(true, new ArrayList<UMComment>(), 3);
		assertEquals("评论", text(summary, R.id.commentTitleText));
	}
}
