/*
 * Robolectric tests of the video home page reached from the main screen's tab. They cover the
 * recommended keyword list, searches that start VideoListActivity with a "search_key" extra and
 * are stored in tbl_search_key, and the history screen that lists past searches and clears them
 * after a confirm dialog. The public static helpers let a test open the page and submit a search
 * without repeating the view lookups.
 */
package com.zenrodor.video;

import static com.zenrodor.lscs.AppRunner.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.video.VideoListActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.lscs.VideosActivity;
import com.zenrodor.util.Database;
import com.zenrodor.util.MyEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoHomePageTest {

	/** Clicks the 视频 tab of the main screen. */
	public static VideosActivity openVideos(MainActivity main) {
		return (VideosActivity) AppRunner.section(main, 4, 100);
	}

	/** Types the keyword into the page's search box and submits it. */
	public static void search(MyEditText box, String keyword) {
		box.setText(keyword);
		// The keyword must be set before this click, because the click on the box's clear_button
		// child is what submits it.
		box.findViewById(R.id.clear_button).performClick();
	}

	/**
	 * Each row is built fresh by asking the adapter for a view with no recycled view, then cast to
	 * TextView, so this only works while rows are plain TextViews; an empty adapter gives an empty
	 * list.
	 */
	static List<String> rows(ListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		return names;
	}

	@Test
	public void keywordsAndSearchOpenTheResultsAndTheSearchIsSaved() throws Exception {
		MainActivity main = AppRunner.startMain();
		VideosActivity videos = openVideos(main);
		AppRunner.screenshot(root(main), "video_home");
		ListView keys = (ListView) videos.findViewById(R.id.list_view);
		assertEquals(List.of("赛事解说", "趣味集锦", "德鲁伊专题", "天梯上分", "竞技场攻略", "新手入门"), rows(keys));

		// Position 3 is 天梯上分, yet the started intent carries 天梯 卡组, so a keyword's search key can
		// differ from its shown label.
		keys.performItemClick(null, 3, 0);
		// getNextStartedActivity removes the intent it returns, so the check after the typed
		// search sees only that search's intent.
		Intent list = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("天梯 卡组", list.getStringExtra("search_key"));

		MyEditText box = (MyEditText) videos.findViewById(R.id.key_input);
		search(box, "圣骑士");
		assertEquals("圣骑士", shadowOf(main).getNextStartedActivity().getStringExtra("search_key"));
		// saved as the user's own, not among the recommended keywords
		assertEquals(6, keys.getAdapter().getCount());
		Cursor saved = Database.getDatabase().rawQuery("select key, is_self, id_int from tbl_search_key where name = ?",
				new String[] { "圣骑士" });
		assertTrue(saved.moveToNext());
		// The three columns are joined into one string so that a mismatch reports all of them at
		// once.
		assertEquals("圣骑士 1 10001", saved.getString(0) + " " + saved.getInt(1) + " " + saved.getInt(2));
		saved.close();
	}

	static HistoryActivity openHistory(MainActivity main, VideosActivity videos) {
		// The tag is taken as the first child of R.id.top and checked by its label before the
		// click, so a layout change fails here instead of opening another screen.
		TextView tag = (TextView) ((ViewGroup) videos.findViewById(R.id.top)).getChildAt(0);
		assertEquals("历史", tag.getText().toString());
		tag.performClick();
		return AppRunner.next(main, HistoryActivity.class);
	}

	@Test
	public void historyListsSearchesNewestFirstAndClearsThemOnConfirm() throws Exception {
		MainActivity main = AppRunner.startMain();
		VideosActivity videos = openVideos(main);
		MyEditText box = (MyEditText) videos.findViewById(R.id.key_input);
		// 牧师 is searched twice, with 术士 in between, to test how a repeated search is ordered.
		for (String key : new String[] { "牧师", "术士", "牧师" })
			search(box, key);
		HistoryActivity history = openHistory(main, videos);
		AppRunner.screenshot(root(history), "video_history");
		ListView list = (ListView) history.findViewById(R.id.list_view);
		// a repeated search moves to the top instead of showing twice
		assertEquals(List.of("牧师", "术士"), rows(list));
		// Position 1 is 术士 because the second 牧师 search moved 牧师 to the top.
		list.performItemClick(null, 1, 0);
		assertEquals("术士", shadowOf(main).getNextStartedActivity().getStringExtra("search_key"));

		TextView clear = (TextView) ((ViewGroup) history.findViewById(R.id.tab_container)).getChildAt(0);
		assertEquals("清空", clear.getText().toString());
		clear.performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		// Cancelling must leave both history rows in place.
		ask.findViewById(R.id.cancel).performClick();
		assertEquals(2, list.getAdapter().getCount());
		clear.performClick();
		// The dialog is looked up again after the second click rather than reusing the one that
		// was cancelled.
		ask = ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.findViewById(R.id.confirm).performClick();
		assertEquals(0, list.getAdapter().getCount());
		// Clearing the history leaves the six recommended keywords on the video page unchanged.
		assertEquals(6, ((ListView) videos.findViewById(R.id.list_view)).getAdapter().getCount());
	}
}
