/*
 * Goes from the 专题 topics to the 纳克萨玛斯 guide: the area list, the boss tiles of its first area, and
 * the guide page a tile opens. It checks titles, counts, the loaded boss image and the HTML given
 * to the guide's web view, and saves screenshots of both screens.
 */
package com.zenrodor.naxx;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.html;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.topics.TopicGuides;
import com.zenrodor.topics.TopicsTest;
import com.zenrodor.util.MyPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics let the screenshots draw real pixels and let the boss image load as a bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NaxxTest {
	@Test
	public void bossTilesOpenTheirGuides() throws Exception {
		MainActivity main = AppRunner.startMain();
		// TopicsTest.openTopics gives topics page 1. The first child of its TopicGuides view is
		// the tile for this guide.
		find(TopicsTest.openTopics(main, 1), TopicGuides.class).getChildAt(0).performClick();
		NaxxAreaListActivity areas = AppRunner.next(main, NaxxAreaListActivity.class);
		assertEquals("主题攻略：纳克萨玛斯的诅咒", ((MyPage) areas.findViewById(R.id.public_page)).titleView.getText().toString());
		ListView rows = find(root(areas), ListView.class);
		// Five areas in total, the first of them 蜘蛛区.
		assertEquals(5, rows.getCount());
		// getChildAt reads the rows the list has laid out, so row 0 is the one on screen.
		View row = rows.getChildAt(0);
		assertEquals("蜘蛛区", text(row, R.id.naxx_area_title));
		NaxxBossGridView bosses = (NaxxBossGridView) row.findViewById(R.id.naxx_area_boss);
		// The first area holds three boss tiles.
		assertEquals(3, bosses.getCount());
		View tile = bosses.getChildAt(0);
		assertEquals("阿努布雷坎", text(tile, R.id.naxx_boss_name));
		// The boss image is fetched in the background and counts as loaded once it is set as a
		// BitmapDrawable background.
		waitFor(() -> tile.findViewById(R.id.naxx_boss_image).getBackground() instanceof BitmapDrawable);
		AppRunner.screenshot(root(areas), "naxx_areas");

		// Passing the tile as the clicked view starts that boss's guide.
		bosses.performItemClick(tile, 0, 0);
		NaxxTopicActivity guide = AppRunner.next(areas, NaxxTopicActivity.class);
		assertEquals("阿努布雷坎", ((MyPage) guide.findViewById(R.id.public_page)).titleView.getText().toString());
		// The guide's web view is added only after its page has loaded, so its HTML can be read
		// only once it exists.
		waitFor(() -> find(root(guide), WebView.class) != null);
		String html = html(root(guide));
		// The page's first paragraph is the title; its first table is left out, the others fill the width.
		assertTrue(html, html.contains("蛛网深处：第一位首领打法</font></h3>"));
		assertTrue(html.contains("首领会不断召唤小蜘蛛") && html.contains("<table width=\"100%\" border=\"8\">"));
		// The first table of the source page, which holds the 区域： text, must be gone.
		assertFalse(html.contains("区域："));
		AppRunner.screenshot(root(guide), "naxx_guide");
	}
}
