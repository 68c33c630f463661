/*
 * Exercises the topics section of the main screen. openTopics selects section 3 and clicks a tab
 * of its strip. The tests check that each tab's grids sit on the right pager page. They also cover
 * a channel list loaded page by page, and article pages whose comment links carry a stat key made
 * from a hash of the title. Further tests cover the private list-page parsers and the topic JSON
 * parser. Others cover stepping back and forth through essence pages, server topics that save
 * their images, and missing channel pages that leave the site reachable. tag, pageOf and listOf
 * find views by label or title, or wait for a list's rows. assertCommentsOpenFor checks the next
 * intent that a screen started.
 */
package com.zenrodor.topics;

import static com.zenrodor.lscs.AppRunner.all;
import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.html;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static com.zenrodor.lscs.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.SingleCheckedGroup;
import com.zenrodor.util.HashUtil;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicsTest {
	/** The main screen's 专题 section, on its tab `tab`. */
	public static View openTopics(MainActivity main, int tab) {
		// Section 3 of the main screen is the topics section.
		AppRunner.section(main, 3, 500);
		View root = root(main);
		((ViewGroup) find(root, SingleCheckedGroup.class)).getChildAt(tab).performClick();
		AppRunner.idle(500);
		return root;
	}

	static TagView tag(View v, String label) {
		for (TagView t : all(v, TagView.class))
			if (t.getText().toString().equals(label))
				return t;
		// null when no tag has the label; callers click the result at once, so a missing tag fails
		// the test with a NullPointerException.
		return null;
	}

	static void assertCommentsOpenFor(Activity from, String statKey) {
		// Each call takes the next recorded intent off Robolectric's queue, so it checks one start
		// per call.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(statKey, intent.getStringExtra(from.getString(R.string.CommentActivity_Extra_StatKey)));
	}

	static ListView listOf(Activity a) throws InterruptedException {
		ListView rows = find(root(a), ListView.class);
		// Rows load in the background, so the list is returned only once it has at least one.
		waitFor(() -> rows.getCount() > 0);
		return rows;
	}

	@Test
	public void eachTopicTabShowsItsGrids() throws Exception {
		MainActivity main = AppRunner.startMain();
		View root = openTopics(main, 0);
		// For each tab, the grid types expected on that tab's page, and the tile count for each
		// tab.
		Class<?>[][] shown = { { TopicNews.class }, { TopicGuides.class, TopicEssenceList.class },
				{ TopicFun.class, TopicsManager.class }, { TopicCardGroup.class } };
		int[] tiles = { 5, 13, 3, 9 };
		SingleCheckedGroup strip = find(root, SingleCheckedGroup.class);
		for (int tab = 0; tab < 4; tab++) {
			strip.getChildAt(tab).performClick();
			AppRunner.idle(1000);
			for (Class<?> type : shown[tab]) {
				View v = find(root, type.asSubclass(View.class)), page = v;
				// Climbs the parents up to the view that sits directly in the pager. Its left edge
				// must be tab × pager width: on tab 2, two widths in.
				while (!(page.getParent() instanceof com.zenrodor.util.TabViewPager))
					page = (View) page.getParent();
				com.zenrodor.util.TabViewPager pager = (com.zenrodor.util.TabViewPager) page.getParent();
				assertEquals(tab, pager.getCurrentItem());
				assertEquals(type.getSimpleName(), tab * pager.getWidth(), page.getLeft());
				// Tile counts are checked for every type except a tab's last one. Tabs 0 and 3,
				// which have one type each, are always checked. So TopicNews must have 5,
				// TopicGuides 13, TopicFun 3 and TopicCardGroup 9.
				if (type != shown[tab][shown[tab].length - 1] || tab % 3 == 0)
					assertEquals(tiles[tab], ((ViewGroup) v).getChildCount());
			}
		}
		// The topic list's address: the layout's path on the topic server, whose address is a setting.
		assertEquals("http://127.0.0.1:8080/Home/GetTopics", find(root, TopicsManager.class).url);
		strip.getChildAt(1).performClick();
		AppRunner.idle(1000);
		AppRunner.screenshot(root, "topics_guides");
	}

	@Test
	public void aTileListsItsChannelPageByPage() throws Exception {
		MainActivity main = AppRunner.startMain();
		View root = openTopics(main, 0);
		// Tile 1 of the news grid opens the "国服资讯" channel list.
		find(root, TopicNews.class).getChildAt(1).performClick();
		TopicListActivity list = AppRunner.next(main, TopicListActivity.class);
		ListView rows = listOf(list);
		assertEquals("国服资讯", ((MyPage) list.findViewById(R.id.pageView)).titleView.getText().toString());
		assertEquals(3, rows.getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("国服资讯：本周要闻速览", text(row, R.id.titleView));
		assertEquals("木子", text(row, R.id.infoView));
		AppRunner.screenshot(root(list), "topics_list");
		// Scrolled to the end: page 2 follows; the empty page after it ends the list.
		for (int n : new int[] { 6, 6 }) {
			// The idle scroll state is sent straight to the list's listener. The test then waits
			// for the loading container to hide. Page 1 has 3 rows and page 2 brings the count to
			// 6. The empty page after it leaves 6.
			shadowOf(rows).getOnScrollListener().onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			waitFor(() -> list.findViewById(R.id.data_container).getVisibility() == View.GONE);
			assertEquals(n, rows.getCount());
		}
		assertEquals("国服资讯：版本回顾", text(rows.getAdapter().getView(5, null, rows), R.id.titleView));

		// The deck and picture channels' pages have other shapes.
		find(root, TopicCardGroup.class).getChildAt(0).performClick();
		rows = listOf(AppRunner.next(main, TopicListActivity.class));
		row = rows.getAdapter().getView(1, null, rows);
		assertEquals("战士套牌：新手常见问题十则", text(row, R.id.titleView));
		assertEquals("2015-03-05\t\t青衫", text(row, R.id.infoView));
		find(root, TopicFun.class).getChildAt(2).performClick();
		rows = listOf(AppRunner.next(main, TopicListActivity.class));
		assertEquals(3, rows.getCount());
		row = rows.getAdapter().getView(2, null, rows);
		assertEquals("截图投稿：酒馆一角", text(row, R.id.titleView));
		assertEquals("读者阿七", text(row, R.id.infoView));
	}

	@Test
	public void aRowOpensItsArticle() throws Exception {
		MainActivity main = AppRunner.startMain();
		View root = openTopics(main, 0);
		find(root, TopicNews.class).getChildAt(1).performClick();
		ListView rows = listOf(AppRunner.next(main, TopicListActivity.class));
		// Position 2 is the third row of the first page.
		rows.performItemClick(null, 2, 0);
		TopicDetailActivity article = AppRunner.next(main, TopicDetailActivity.class);
		// The article loads in the background; the test waits until the comment title view exists
		// before reading the page.
		waitFor(() -> article.findViewById(R.id.commentTitleText) != null);
		String title = "国服资讯：一局好牌的复盘";
		assertEquals(title, text(article.findViewById(R.id.pager), R.id.titleView));
		assertEquals("2015-03-04", text(root(article), R.id.dateView));
		assertEquals("阿南", text(root(article), R.id.sourceView));
		String body = html(root(article));
		assertTrue(body, body.contains("<p>这是一局读者投来的对局复盘。</p><a href=\"http://f.v.17173cdn.com/"));
		assertFalse(body.contains("<embed") || body.contains("返回"));
		assertEquals("评论", text(root(article), R.id.commentTitleText));
		AppRunner.screenshot(root(article), "topics_article");
		tag(root(article), "评论").performClick();
		// The comment screen's stat key is "tiezi_" followed by the hash of the article title.
		assertCommentsOpenFor(article, "tiezi_" + HashUtil.hash(title));

		// A picture set comes from the article JSON API: its escaped title, date and images.
		find(root, TopicFun.class).getChildAt(0).performClick();
		listOf(AppRunner.next(main, TopicListActivity.class)).performItemClick(null, 0, 0);
		TopicDetailActivity pics = AppRunner.next(main, TopicDetailActivity.class);
		waitFor(() -> !text(root(pics), R.id.dateView).isEmpty());
		assertEquals("漫画精选（一）", text(root(pics), R.id.titleView));
		assertEquals("2015-03-06", text(root(pics), R.id.dateView));
		// Two images numbered _1 and _2, each with a width of 380dp.
		assertTrue(html(root(pics)).matches("<img src=\"http://[^\"]+/img/pic/\\d+_1.jpg\" width=\"380dp\"/><img [^>]+_2.jpg\" width=\"380dp\"/>"));
	}

	@Test
	public void emptyItemsAndMissingImagesEndParsing() throws Exception {
		MainActivity main = AppRunner.startMain();
		// Built off screen, the list fetches nothing; its parsers step over empty elements.
		TopicListAdapter list = new TopicListAdapter(main, "t", "list/x/kz");
		// The parsers are private, so they are reached through reflection and fed HTML strings
		// directly.
		Method li = TopicListAdapter.class.getDeclaredMethod("parseLiPage", String.class);
		Method pic = TopicListAdapter.class.getDeclaredMethod("parsePicPage", String.class);
		li.setAccessible(true);
		pic.setAccessible(true);
		String item = "<a href=\"/a/1.shtml\" title=\"T\">T</a>";
		// The empty li element with class "e" is stepped over, and only the li holding the link
		// yields an item.
		assertEquals(1, ((LoadResult) li.invoke(list, "page-list<ul class=\"l\"><li class=\"e\"></li><li class=\"i\">" + item + "</li></ul>")).getItems().size());
		// Likewise, the empty plist div yields nothing, and only the div with the link is counted.
		assertEquals(1, ((LoadResult) pic.invoke(list, "page-pic\"><div class=\"plist\"></div><div class=\"plist\">" + item + "</div>pagination")).getItems().size());

		TopicDetailContent view = new TopicDetailContent(null, main, null);
		// A src1 that is only a space gives null, while a real src1 gives a summary with one img
		// tag.
		assertNull(view.parseTopicJson("{\"datas\":{\"date\":\"d\",\"title\":\"t\",\"src1\":\" \"}}"));
		assertEquals("<img src=\"i.jpg\" width=\"380dp\"/>", view.parseTopicJson("{\"datas\":{\"date\":\"d\",\"title\":\"t\",\"src1\":\"i.jpg\"}}").getSummary());
	}

	@Test
	public void essenceTitlesOpenPagesToLeafThrough() throws Exception {
		MainActivity main = AppRunner.startMain();
		View root = openTopics(main, 1);
		ListView rows = find(find(root, TopicEssenceList.class), ListView.class);
		// Four essence titles; clicking row 1 opens the pager at item 1.
		assertEquals(4, rows.getCount());
		rows.performItemClick(null, 1, 0);
		TopicEssenceDetailActivity essence = AppRunner.next(main, TopicEssenceDetailActivity.class);
		TopicEssenceDetailViewPager pager = find(root(essence), TopicEssenceDetailViewPager.class);
		assertEquals(1, pager.getCurrentItem());
		String title = "竞技场选牌的五个原则";
		MyPage page = pageOf(pager, title);
		assertTrue(html(page).contains("<font color=\"#663300\">" + title + "</font></h3>"));
		assertTrue(html(page).contains("<p>1. 优先选择能解场的法术。</p>"));
		AppRunner.screenshot(root(essence), "topics_essence");
		tag(page, "评论").performClick();
		assertCommentsOpenFor(essence, "essence_" + HashUtil.hash(title));

		// On this page errorIcon moves to the previous item, and at item 0 it shows "已经是第一个了"
		// instead.
		page.errorIcon.performClick();
		AppRunner.idle(1000);
		assertEquals(0, pager.getCurrentItem());
		pageOf(pager, "新手必读：法力曲线").errorIcon.performClick();
		assertEquals("已经是第一个了", toast());
		for (int i = 1; i <= 3; i++) {
			// Row i-1's title names the page at item i-1; its progressIcon moves the pager to item
			// i, for i from 1 to 3. At item 3, the last, it shows "已经是最后一个了".
			pageOf(pager, (String) rows.getAdapter().getItem(i - 1)).progressIcon.performClick();
			AppRunner.idle(1000);
			assertEquals(i, pager.getCurrentItem());
		}
		pageOf(pager, (String) rows.getAdapter().getItem(3)).progressIcon.performClick();
		assertEquals("已经是最后一个了", toast());
	}

	static MyPage pageOf(View pager, String title) {
		for (MyPage p : all(pager, MyPage.class))
			if (p.titleView.getText().toString().equals(title))
				return p;
		return null;
	}

	@Test
	public void serverTopicsOpenWithImagesAndComments() throws Exception {
		MainActivity main = AppRunner.startMain();
		View root = openTopics(main, 2);
		ListView rows = find(find(root, TopicsManager.class), ListView.class);
		// Waits for exactly 4 server topics.
		waitFor(() -> rows.getCount() == 4);
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("开服一周年纪念活动", text(row, R.id.TextView01));
		assertEquals("2015-03-06 10:00", text(row, R.id.TextView02));
		AppRunner.screenshot(root, "topics_discuss");
		File image = new File(Environment.getExternalStorageDirectory(), "lscs/t1001.jpg");
		// Deleted first, so the wait below proves that opening the topic wrote the image again.
		image.delete();

		rows.performItemClick(null, 0, 0);
		TopicsDetailActivity topic = AppRunner.next(main, TopicsDetailActivity.class);
		// The image file and the comment summary both arrive in the background, so the test waits
		// for both.
		waitFor(() -> image.length() > 0 && topic.findViewById(R.id.commentTitleText) != null);
		// Runs of newlines are collapsed, so blank lines inside the title view don't change the
		// compared text.
		assertEquals("开服一周年纪念活动\n2015-03-06 10:00", text(root(topic), R.id.topic_article_title).replaceAll("\n+", "\n").trim());
		assertTrue(text(root(topic), R.id.title).startsWith("感谢大家一年来的陪伴！本周登录即可领取纪念卡包一个。"));
		AppRunner.screenshot(root(topic), "topics_server");
		tag(root(topic), "评论").performClick();
		assertCommentsOpenFor(topic, "tiezi_" + HashUtil.hash("开服一周年纪念活动"));

		// Saved images are drawn from the file; an address without a picture ending is saved under its hash.
		TopicsDetailViewPager pager = find(root(topic), TopicsDetailViewPager.class);
		// This image is already saved, so a drawable comes back at once.
		assertNotNull(pager.imageGetter.getDrawable("http://127.0.0.1:8080/Content/upload/t1001.jpg"));
		String odd = "http://127.0.0.1:8080/img/odd.jpg?v=2";
		File saved = new File(Environment.getExternalStorageDirectory(), "lscs/" + HashUtil.hash(odd) + ".jpg");
		saved.delete();
		// The address ends in "?v=2" and not in a picture ending, so the file is saved under the
		// address's hash plus ".jpg". The first request only starts that download and returns
		// null; once the file exists, a second request returns a drawable.
		assertNull(pager.imageGetter.getDrawable(odd));
		waitFor(() -> saved.length() > 0);
		assertNotNull(pager.imageGetter.getDrawable(odd));
	}

	@Test
	public void missingChannelPagesLeaveTheSiteReachable() throws Exception {
		MainActivity main = AppRunner.startMain();
		// Built off screen, as above. The site gets two pooled connections, and a missing page
		// gives its own back.
		for (int i = 0; i < 2; i++)
			assertFalse(new TopicListAdapter(main, "t", "list/gone").loadNextPage().isLoaded());
		// Had either failed load kept its connection, both pooled connections would be in use, and
		// this load of a real channel page could not get one.
		assertEquals(3, new TopicListAdapter(main, "t", "list/cnnews").loadNextPage().getItems().size());
	}
}
