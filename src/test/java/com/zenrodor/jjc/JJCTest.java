/*
 * Tests of the 竞技场 tab: the 30-round draft and the record it saves and shares, the selected-card
 * list and analysis screens, the back-key guard, the local history with replay and delete, an
 * unreadable record, shared records with paging, and the popularity page. menu starts the app once
 * per test and keeps it in main. startDraft stores the class offered in occupation, which draft
 * and the record checks read afterwards. draft finds the saved record by comparing the record
 * directory before and after, so record files left by other runs do not confuse it. replay checks
 * a review screen against a GameRecord round by round.
 */
package com.zenrodor.jjc;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardsListView;
import com.zenrodor.project_util.CostHistogram;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.Database;
import com.zenrodor.util.FileUtil;
import com.zenrodor.util.HistogramBin;
import com.zenrodor.util.MyWebView;
import com.zenrodor.util.PublicActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JJCTest {
	/**
	 * Filled on the first menu call. JUnit makes a new instance for each test, so each test starts
	 * the app at most once.
	 */
	MainActivity main;
	/**
	 * The name shown on the first cell of the class grid. It must appear in the record file name,
	 * and every offered card must belong to this class or to 中立.
	 */
	String occupation;

	/**
	 * The 100 ms idle lets work posted by the item click run before the caller checks the result.
	 */
	static void click(AdapterView<?> list, int pos) {
		list.performItemClick(null, pos, 0);
		AppRunner.idle(100);
	}

	/**
	 * Every child of tab_container must be a TextView. Each child whose text matches is clicked.
	 */
	static void tab(Activity a, String text) {
		ViewGroup tabs = (ViewGroup) a.findViewById(R.id.tab_container);
		for (int i = 0; i < tabs.getChildCount(); i++)
			if (((TextView) tabs.getChildAt(i)).getText().toString().equals(text))
				tabs.getChildAt(i).performClick();
	}

	static String title(Activity a) {
		return text(root(a), R.id.txt_title);
	}

	/** Clicks an entry of the 竞技场 tab's menu (0 抓牌模拟, 1 炉友分享, 2 历史记录, 3 人气统计). */
	void menu(int item) throws Exception {
		// The first call starts the app and switches to main tab 2 (竞技场); later calls reuse that
		// screen.
		if (main == null) {
			main = AppRunner.startMain();
			AppRunner.section(main, 2, 100);
		}
		// The menu is the first AdapterView in the section activity currently hosted by the main
		// screen.
		click(find(root(main.getLocalActivityManager().getCurrentActivity()), AdapterView.class), item);
	}

	/** 抓牌模拟: the first class offered, then round 1 of the draft. */
	JJCSelectCardsActivity startDraft() throws Exception {
		menu(0);
		JJCSelectOccupationActivity pick = AppRunner.next(main, JJCSelectOccupationActivity.class);
		OccupationGridAdapter grid = find(root(pick), OccupationGridAdapter.class);
		// getView(0) builds the first class cell, and its icon image is what takes the click.
		View cell = grid.getAdapter().getView(0, null, grid);
		occupation = text(cell, R.id.nameText);
		cell.findViewById(R.id.iconImg).performClick();
		return AppRunner.next(pick, JJCSelectCardsActivity.class);
	}

	/** A whole draft, the score dialog closed; returns the saved record file. */
	File draft() throws Exception {
		File dir = new File(AppPaths.getJjcRecordDir());
		dir.mkdirs();
		// This snapshot of names lets the loop below pick out the one file the draft adds.
		List<String> before = Arrays.asList(dir.list());
		JJCSelectCardsActivity draft = startDraft();
		// Thirty picks at positions 0, 1, 2, 0, … fill every round. After the last pick the score
		// dialog appears.
		for (int i = 0; i < 30; i++)
			click(draft.cardsSelector, i % 3);
		// Confirming the score dialog finishes the draft screen, which saves the record file.
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		AppRunner.idle(100);
		assertTrue(draft.isFinishing());
		for (File f : dir.listFiles())
			if (!before.contains(f.getName()))
				return f;
		throw new AssertionError("no record saved");
	}

	/**
	 * card_id is matched against the name the record stores for a card. The assert fails if no
	 * card has that id.
	 */
	static String[] row(String cardId) {
		Cursor c = Database.getDatabase().rawQuery("select occupation, rarity from tbl_card_info where card_id = ?",
				new String[] { cardId });
		assertTrue(c.moveToNext());
		String[] r = { c.getString(0), c.getString(1) };
		c.close();
		return r;
	}

	@Test
	public void draftRuns30RoundsToAScoreASavedAndASharedRecord() throws Exception {
		File file = draft();
		GameRecord record = (GameRecord) FileUtil.loadObject(file);
		// The file name ends in _<class>_<score>.JR, for example _德鲁伊_0.JR.
		assertTrue(file.getName().endsWith("_" + occupation + "_" + record.getScore() + ".JR"));
		assertEquals("选择结束，您的得分为" + record.getScore() + "分", find(
				ShadowDialog.getLatestDialog().findViewById(R.id.content), TextView.class).getText());
		assertEquals("您的竞技场记录已分享", toast());
		// Class and neutral cards only, rare or better in rounds 1 and 30, a name at most 5 times.
		assertEquals(30, record.getRoundCount());
		HashMap<String, Integer> offered = new HashMap<String, Integer>();
		for (int i = 1; i <= 30; i++) {
			HashSet<String> names = new HashSet<String>();
			for (CardInfo card : record.getRound(i).getCards()) {
				// The record's card name serves as the card_id to look up.
				String[] r = row(card.getName());
				assertTrue(r[0], r[0].equals(occupation) || r[0].equals("中立"));
				if (i == 1 || i == 30)
					assertTrue(r[1], Arrays.asList("稀有", "史诗", "传说").contains(r[1]));
				// Counts how often each card is offered across all 30 rounds, for the limit of 5
				// checked after the loop.
				offered.merge(card.getName(), 1, Integer::sum);
				names.add(card.getName());
			}
			// Each round offers three different cards.
			assertEquals(3, names.size());
		}
		assertTrue(offered.values().stream().allMatch(n -> n <= 5));
		// The first comment that getComments(-1, 1) returns on the jjc_selected_records entity
		// must hold the encoded record as its reply.
		ChatComment shared = ChatComment.fromUMComment(UMServiceFactory.getUMSocialService(
				"jjc_selected_records", RequestType.SOCIAL).getEntity().getComments(-1, 1).get(0));
		assertEquals(record.encode(), shared.getReply());
		// Deleting the file keeps the record directory from growing across tests.
		file.delete();
	}

	@Test
	public void chosenCardsListAndAnalysisDuringTheDraft() throws Exception {
		JJCSelectCardsActivity draft = startDraft();
		// Five picks, each at position 2, move the draft on by five rounds.
		for (int i = 0; i < 5; i++)
			click(draft.cardsSelector, 2);
		assertEquals("第5轮选牌", title(draft));
		// Taken before switching tabs. Its entries in order must equal the image ids of the list
		// rows.
		String[] chosen = draft.getCardNames();
		tab(draft, "已选卡牌");
		JJCSelectedCardListActivity list = AppRunner.next(draft, JJCSelectedCardListActivity.class);
		ListView rows = find(find(root(list), CardsListView.class), ListView.class);
		assertEquals(5, rows.getCount());
		for (int i = 0; i < 5; i++)
			assertEquals(chosen[i], ((com.zenrodor.card.CardInfo) rows.getItemAtPosition(i)).getImageId());
		tab(list, "卡牌分析");
		JJCImageCurveActivity curve = AppRunner.next(list, JJCImageCurveActivity.class);
		CostHistogram chart = find(root(curve), CostHistogram.class);
		int[] bins = new int[8];
		for (int i = 0; i < 5; i++)
			bins[Math.min(7, draft.deck.getRound(i + 1).getCardValue(2))]++;
		for (int i = 0; i < 8; i++)
			assertEquals(bins[i], ((HistogramBin) chart.getItemAtPosition(i)).getValue());
		assertNotNull(find(root(curve), com.zenrodor.project_util.KeywordGrid.class));
		// The analysis screen's tab leads back to the selected-card list.
		tab(curve, "已选卡牌");
		AppRunner.next(curve, JJCSelectedCardListActivity.class);
		// Back leaves the draft only when pressed twice within 2 s.
		draft.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(draft.isFinishing());
		assertEquals("再按一次退出竞技场选牌", toast());
		draft.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(draft.isFinishing());
	}

	/** Steps a replay through its 30 rounds, checking each against the record. */
	static void replay(JJCSelectCardsActivity review, GameRecord record) {
		// In review mode the navigation prompt is shown instead of a live draft.
		assertEquals(View.VISIBLE, review.findViewById(R.id.nav_prompt).getVisibility());
		// Pressing prev at the first round stays on round 1, so the loop starts its checks there.
		review.findViewById(R.id.prev_button).performClick();
		for (int i = 1; i <= 30; i++) {
			assertEquals("第" + i + "轮选牌", title(review));
			assertEquals(record.getRound(i).encode(), review.cardsSelector.selection.encode());
			// After round 30, next closes the review.
			review.findViewById(R.id.next_button).performClick();
		}
		assertTrue(review.isFinishing());
	}

	@Test
	public void historyListsSavedRecordsNewestFirstReplaysAndDeletes() throws Exception {
		File file = draft();
		GameRecord record = (GameRecord) FileUtil.loadObject(file);
		menu(2);
		JJCLocalRecordShowActivity history = AppRunner.next(main, JJCLocalRecordShowActivity.class);
		assertEquals("历史记录", title(history));
		ListView rows = find(root(history), ListView.class);
		// The newest record, the one draft just saved, is first in the list.
		assertEquals(file, rows.getItemAtPosition(0));
		View row = rows.getAdapter().getView(0, null, rows);
		// The name's first two parts give the date and time: "2000-01-01_00-00-00_…" reads
		// "2000-01-01 00:00:00".
		String[] parts = file.getName().split("_");
		assertEquals(parts[0] + " " + parts[1].replace("-", ":"), ((TextView) row.findViewById(R.id.dateText)).getText());
		assertEquals("得分：" + record.getScore(), ((TextView) row.findViewById(R.id.scoreText)).getText());
		assertNotNull(((android.widget.ImageView) row.findViewById(R.id.avatarView)).getDrawable());
		click(rows, 0);
		replay(AppRunner.next(history, JJCSelectCardsActivity.class), record);
		// The count is taken before the delete, so the list must shrink by exactly one.
		int count = rows.getCount();
		// The delete button of the freshly built row view still acts on that record, and the
		// confirm dialog carries the delete out.
		row.findViewById(R.id.deleteButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		assertFalse(file.exists());
		assertEquals(count - 1, rows.getCount());
	}

	@Test
	public void anUnreadableRecordClosesItsReplayWithAMessage() throws Exception {
		// The name follows the record pattern, but the content is plain text rather than a saved
		// GameRecord.
		File bad = new File(AppPaths.getJjcRecordDir(), "2000-01-01_00-00-00_德鲁伊_0.JR");
		bad.getParentFile().mkdirs();
		java.nio.file.Files.write(bad.toPath(), "不是记录".getBytes("UTF-8"));
		menu(2);
		JJCLocalRecordShowActivity history = AppRunner.next(main, JJCLocalRecordShowActivity.class);
		ListView rows = find(root(history), ListView.class);
		// Only the row that holds this file is clicked, wherever it sorts among the other records.
		for (int i = 0; i < rows.getCount(); i++)
			if (bad.equals(rows.getItemAtPosition(i)))
				click(rows, i);
		JJCSelectCardsActivity review = AppRunner.next(history, JJCSelectCardsActivity.class);
		// The file goes before the asserts so a failing check does not leave it for later tests.
		bad.delete();
		assertTrue(review.isFinishing());
		assertEquals("加载失败，请重试", toast());
	}

	@Test
	public void sharedRecordsListPageByPageAndReplay() throws Exception {
		File file = draft();
		GameRecord record = (GameRecord) FileUtil.loadObject(file);
		// With the local file gone, the replay below can only come from the shared copy.
		file.delete();
		menu(1);
		JJCNetRecordShowActivity shared = AppRunner.next(main, JJCNetRecordShowActivity.class);
		// The 登录 tab logs the user in, after which the shared records are shown.
		tab(shared, "登录");
		int total = shared.records.size();
		// The title shows loaded and total counts, as in "炉友分享 ( 3 / 3 ) ", with spaces around the
		// numbers.
		assertEquals("炉友分享 ( " + total + " / " + total + " ) ", title(shared));
		ListView rows = find(root(shared), ListView.class);
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("本机用户", ((TextView) row.findViewById(R.id.nameView)).getText());
		assertEquals(String.valueOf(record.getScore()), ((TextView) row.findViewById(R.id.scoreText)).getText());
		assertNotNull(((android.widget.ImageView) row.findViewById(R.id.avatarView)).getDrawable());
		click(rows, 0);
		replay(AppRunner.next(shared, JJCSelectCardsActivity.class), record);
		// A failed page clears the loading state; scrolled to the end, the next page is empty.
		shared.loading = true;
		new NetRecordLoadCallback(shared).onComplete(false, null, 0);
		// The scroll listener, once idle, asks for the next page, which comes back empty.
		new ScrollLoadListener(shared).onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals("没有更多记录了", toast());
		assertFalse(shared.canLoad);
		assertEquals(View.GONE, shared.progressBar.getVisibility());
	}

	@Test
	public void popularityShowsTheClassRankingAndRarityTables() throws Exception {
		menu(3);
		PublicActivity page = AppRunner.next(main, PublicActivity.class);
		assertEquals("人气统计", title(page));
		String html = shadowOf(find(root(page), MyWebView.class)).getLastLoadDataWithBaseURL().data;
		// The page's counts are out of 12000 drafts.
		assertTrue(html.contains(">12000次竞技场选牌统计结果<"));
		// Classes come in descending order of times. Each indexOf starts at the previous match, so
		// the page must list them in the same order. A count of 1500 reads "1500（12.50%）".
		Cursor c = Database.getDatabase().rawQuery("select name, times_int from tbl_jjc_score where type = ? order by times_int desc",
				new String[] { "hero" });
		int at = 0;
		while (c.moveToNext()) {
			at = html.indexOf(">" + c.getString(0) + "</td><td align=\"center\" width=\"50%\">" + c.getInt(1)
					+ "（" + String.format("%.2f", c.getInt(1) * 100.0 / 12000) + "%）<", at);
			assertTrue(c.getString(0), at > 0);
		}
		c.close();
		// The most picked legendary card must sit between the 传说卡 heading and the 史诗卡 heading.
		c = Database.getDatabase().rawQuery("select name from tbl_jjc_score where type = ? order by times_int desc",
				new String[] { "legend" });
		assertTrue(c.moveToNext());
		at = html.indexOf(">" + c.getString(0) + "<");
		c.close();
		assertTrue(html.indexOf("传说卡排名前九：</B></font></p><table style=\"color:#BB7700;") < at
				&& at < html.indexOf("史诗卡排名前九"));
	}
}
