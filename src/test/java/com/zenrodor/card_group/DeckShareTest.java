/*
 * Drives the deck screens end to end to check sharing a deck. Each test copies a recommended deck
 * into 我的, opens it, shares it from its detail screen and reads the 分享 tab back. openOwnCopy and
 * showAnalysis are the steps the tests share, and the DeckScreens helpers idle after their clicks
 * so that queued work has run before the next assertion. The comment store is static, so
 * emptyTheCommentStore runs before each test so that the share counts start from zero.
 */
package com.zenrodor.card_group;

import static com.zenrodor.card_group.DeckScreens.*;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zenrodor.card.CardInfo;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.chat.CommentActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.self_card_group.SelfCardsCreateActivity;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.SocialCommentHelper;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeckShareTest {

	/** The stand-in keeps comments for the life of the process: each test starts with none. */
	@Before
	public void emptyTheCommentStore() {
		// Clearing the static map keeps counts such as 卡组分享 ( 1 / 1 ) from including shares posted
		// by an earlier test.
		ReflectionHelpers.<Map<?, ?>>getStaticField(UMServiceFactory.class, "services").clear();
	}

	/** Copies a recommended deck to my decks and opens it. */
	static CardGroupDetailActivity openOwnCopy(MainActivity main, Activity decks, int recommended) {
		showTab(decks, 4);
		ListView list = list(decks);
		// The drop menu is opened before the copy button in the same row is clicked; clickInRow
		// indexes the visible children, so recommended must be a row on screen.
		clickInRow(list, recommended, R.id.drop_menu_button);
		clickInRow(list, recommended, R.id.card_group_update_btn);
		// answer(null) confirms the copy dialog without typing anything.
		answer(null);
		// list(decks) is read again after the tab switch because it returns the list of whichever
		// tab is now shown; the test takes the row second from the end as the new copy.
		showTab(decks, 2);
		clickRow(list(decks), list(decks).getCount() - 2);
		CardGroupDetailActivity detail = AppRunner.next(main, CardGroupDetailActivity.class);
		frames(detail);
		return detail;
	}

	@Test
	public void sharedDeckIsListedWithItsAuthorAndOpensWithItsCards() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 1);
		CardGroupDetailActivity detail = openOwnCopy(main, decks, 1);
		click(detail, "分享");
		// The typed text becomes the share's description.
		answer("冰霜控场，后期取胜");
		assertEquals("您的卡组已分享", toast());

		showTab(decks, 1);
		click(decks, "刷新");
		ListView shared = list(decks);
		// The shared row shows the deck's name in scoreText, the local user in nameView and the
		// time in descView; the title reads shown over total shares.
		assertEquals(Arrays.asList("冰霜控制法"), rows(shared, R.id.scoreText));
		assertEquals(Arrays.asList("本机用户"), rows(shared, R.id.nameView));
		assertEquals(Arrays.asList("刚刚"), rows(shared, R.id.descView));
		assertTrue(shows(decks, "卡组分享 ( 1 / 1 ) "));
		AppRunner.screenshot(root(main), "deck_shared");

		clickRow(shared, 0);
		CardGroupShareDetailActivity share = AppRunner.next(main, CardGroupShareDetailActivity.class);
		frames(share);
		assertTrue(shows(share, "卡组分享来自：本机用户"));
		assertEquals(16, list(share).getCount());
		// Tapping the view that reads 0 raises it to 1.
		click(share, "0");
		assertTrue(shows(share, "1"));

		// the comments under the shared deck: the comment screen opens on the same key
		showAnalysis(share);
		tap(find(root(share), "还没有评论，赶快来留言吧。"));
		// The comment screen is not started; only its intent is read, to get the key it would open
		// on.
		Intent comment = shadowOf(share).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
		String key = comment.getStringExtra(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_StatKey));
		// Posting straight to that key and then opening the row again builds a fresh detail screen
		// that loads the one comment, so the heading reads 评论（1条）.
		new SocialCommentHelper(share, key).postComment(ChatComment.toUMComment("好卡组", ""), null);
		clickRow(shared, 0);
		share = AppRunner.next(main, CardGroupShareDetailActivity.class);
		showAnalysis(share);
		assertTrue(shows(share, "评论（1条）"));
		assertTrue(shows(share, "好卡组"));
		AppRunner.screenshot(root(share), "deck_share_detail");
	}

	/**
	 * Frames run before setCurrentItem so that the pager is laid out, and after it so that its
	 * scroll to page 0 has finished before views there are searched.
	 */
	static void showAnalysis(Activity share) {
		frames(share);
		((ViewPager) share.findViewById(R.id.card_group_share_detail_view_pager)).setCurrentItem(0);
		frames(share);
	}

	@Test
	public void aShareTakesAllThirtyCardsOfTheDeckAndNoOtherCount() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 1);
		CardGroupDetailActivity detail = openOwnCopy(main, decks, 0);
		// a filter on the list before 分享 leaves the deck's 30 cards to share
		click(detail, "费用");
		// The 费用 filter narrows only the shown list; the share still succeeds, so it takes the
		// deck's full 30 cards.
		pick("2");
		click(detail, "分享");
		answer("");
		assertEquals("您的卡组已分享", toast());

		click(detail, "编辑");
		SelfCardsCreateActivity editor = AppRunner.next(detail, SelfCardsCreateActivity.class);
		frames(editor);
		// Tapping 大地之母伊苏拉 in the editor changes the deck's count away from 30.
		clickCard(list(editor), "大地之母伊苏拉");
		click(editor, "保存");
		// The editor's result is not handed back on its own, so returnResult passes it to the
		// detail screen, which then holds the changed deck.
		returnResult(detail, editor);
		click(detail, "分享");
		answer("");
		assertEquals("卡组的卡牌数必须是30张！", toast());
		showTab(decks, 1);
		click(decks, "刷新");
		// There is still one shared deck, so the refused share posted nothing.
		assertEquals(1, list(decks).getCount());
	}

	@Test
	public void sharedListLoadsPageByPageAndLeavesOutUnknownCards() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 1);
		// Posting on SELF_CARD_GROUP_SHARE_KEY puts these comments where the 分享 tab reads its
		// shares.
		SocialCommentHelper store = new SocialCommentHelper(decks, CardGroupView.SELF_CARD_GROUP_SHARE_KEY);
		UMComment notAShare = new UMComment();
		notAShare.mText = "{\"text\":\"你好\"}";
		store.postComment(notAShare, null);
		store.postComment(ChatComment.toUMComment("试验\t法师\t\tzr_ma_01\nzr_ma_01\nzr_qq_99\nzr_ne_01", ""), null);
		for (int i = 0; i < 20; i++)
			store.postComment(ChatComment.toUMComment("卡组" + i + "\t猎人\t\tzr_hu_01", ""), null);
		click(decks, "刷新");
		// Shares are listed newest first, 20 to a page: the 20 hunter decks fill the first page
		// out of 22 posts.
		assertTrue(shows(decks, "卡组分享 ( 20 / 22 ) "));
		// scrolled to the end, the list asks for the older shares
		ListView shared = list(decks);
		AppRunner.scrollToEnd(shared);
		// the text that is no share is listed as it is
		assertTrue(shows(decks, "卡组分享 ( 22 / 22 ) "));
		// 试验 was posted second, so it lands at index 20, just after the 20 newer posts, with the
		// text that is no share at 21.
		assertEquals("试验", ((ChatComment) shared.getItemAtPosition(20)).getReply().split("\t")[0]);
		clickRow(shared, 20);
		CardGroupShareDetailActivity share = AppRunner.next(main, CardGroupShareDetailActivity.class);
		frames(share);
		ListView cards = list(share);
		// Its four card entries give two rows, and the first entry, listed twice, becomes one row
		// of amount 2.
		assertEquals(2, cards.getCount());
		assertEquals(2, ((CardInfo) cards.getItemAtPosition(0)).getAmount());

		// a failed fetch leaves the list ready for the next one
		CardGroupView view = (CardGroupView) find(root(decks), CardGroupView.class);
		// Setting loading by hand acts as a fetch in flight, and onComplete(false, ...) reports
		// that fetch as failed without any network.
		view.loading = true;
		new CommentLoadCallback(view).onComplete(false, null, 0);
		assertFalse(view.isLoading());
		assertEquals(View.GONE, view.progressBar.getVisibility());
	}
}
