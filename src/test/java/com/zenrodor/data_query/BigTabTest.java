/*
 * Robolectric tests that start the app as a user would and go through the 卡组 tab's big page,
 * checking each screen one of its icons starts. The screens are the report and trend web pages,
 * the two ladder lists with their paging and item taps, the article pages those items open, and
 * the deck-list parser on a hand-written fragment. Every test begins with open or
 * AppRunner.startMain, so each one runs the splash and main screen afresh. The html, title, row
 * and openComments helpers read or act on views under a given root, so they work on any of these
 * screens.
 */
package com.zenrodor.data_query;

import static com.zenrodor.lscs.AppRunner.all;
import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.scrollToEnd;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.PublicActivity;
import com.zenrodor.util.TagView;
import com.zenrodor.util.TopicPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lets AppRunner.screenshot draw the views into a real bitmap, which the
 * screenshot steps below need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigTabTest {
	/** The 卡组 tab's "big" page, then a tap on one of its IconTexts: the screen it starts. */
	<T extends Activity> T open(int iconId, Class<T> type) throws Exception {
		// startMain starts the splash, idles 2500 ms and then builds the main screen from the
		// intent the splash started.
		MainActivity main = AppRunner.startMain();
		// Tab 1 of the main screen is 卡组; idling 100 ms lets the hosted section activity finish
		// starting before it is searched.
		Activity cardGroup = AppRunner.section(main, 1, 100);
		// The click goes to the inner icon_text_click_area of the icon with this id, not to the
		// icon view itself.
		cardGroup.findViewById(iconId).findViewById(R.id.icon_text_click_area).performClick();
		// next fails with an AssertionError unless the last intent started from main names this
		// class, and only then builds that activity.
		return AppRunner.next(main, type);
	}

	/** The HTML the page's web view was given, once its page has loaded. */
	static String html(View page) throws InterruptedException {
		// Both checks are needed: AppRunner.html reads the last loadDataWithBaseURL data of the
		// first WebView, which is missing until the page's background load ends. waitFor retries
		// up to 200 times (25 ms sleep plus 100 ms idle each) and then asserts the condition.
		waitFor(() -> find(page, WebView.class) != null
				&& shadowOf(find(page, WebView.class)).getLastLoadDataWithBaseURL() != null);
		return AppRunner.html(page);
	}

	static String title(View page) {
		return text(page, R.id.txt_title);
	}

	/** Taps the page's 评论 tag: the comment screen opens. */
	static void openComments(Activity activity) {
		// Every TagView that reads 评论 is clicked, with no break. If none matches, nothing is
		// started and the check below cannot pass.
		for (TagView tag : all(root(activity), TagView.class))
			if (tag.getText().toString().equals("评论"))
				tag.performClick();
		assertEquals(CommentActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Passing a null convertView makes the adapter build a fresh row, so the text comes from the
	 * data even when the list has not laid out that position. The result is rank and time joined
	 * by "|", as in "第三赛季 传说榜前五|2015年2月".
	 */
	static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return text(row, R.id.text_ladder_rank) + "|" + text(row, R.id.text_ladder_time);
	}

	@Test
	public void bigDataShowsTheReportWithACommentTag() throws Exception {
		// cg_big_1 is the icon that starts BigDataActivity directly, not a PublicActivity.
		BigDataActivity activity = open(R.id.cg_big_1, BigDataActivity.class);
		View page = root(activity);
		String html = html(page);
		assertEquals("大数据报告", title(page));
		assertTrue(html.contains("<h2>三月天梯大数据报告</h2>"));
		assertTrue(html.contains("一、职业出场率") && html.contains("中速萨满以 54.2% 的胜率排名第一"));
		// The page's navigation parts (目录, slideTab, <dl> lists and "../.." relative paths) must
		// all be absent from the HTML.
		assertFalse(html.contains("目录") || html.contains("slideTab") || html.contains("<dl>") || html.contains("../.."));
		// Images are expected to carry the full-width inline style and an absolute http src.
		assertTrue(html.contains("<img style=\"width: 100%;\"height=\"auto\"src=\"http://"));
		assertTrue(html.contains("/static/img/ztSj/rate.png"));
		AppRunner.screenshot(page, "data_big");
		openComments(activity);
	}

	@Test
	public void ladderPageListsHistoryAndDeckArticlesPageByPage() throws Exception {
		// cg_public_1 opens a PublicActivity that holds two panes, HighLadderScore and
		// LadderCardGroupRecommand, each with its own ListView.
		PublicActivity activity = open(R.id.cg_public_1, PublicActivity.class);
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		HighLadderScore history = find(root, HighLadderScore.class);
		LadderCardGroupRecommand decks = find(root, LadderCardGroupRecommand.class);
		assertEquals("天梯排名", title(history));
		assertEquals("天梯卡组推荐", title(decks));
		ListView seasons = find(history, ListView.class), articles = find(decks, ListView.class);
		// The first page of each list holds three rows.
		waitFor(() -> seasons.getCount() == 3 && articles.getCount() == 3);
		assertEquals("第三赛季 传说榜前五|2015年2月", row(seasons, 0));
		assertEquals("第一赛季 传说榜前五|2014年12月", row(seasons, 2));
		assertEquals("快攻猎人：十回合内结束战斗|2015-03-05", row(articles, 0));
		AppRunner.screenshot(root.getRootView(), "data_ladder");

		// the history is one page: scrolling to its end loads nothing more
		scrollToEnd(seasons);
		// the deck articles page on until a page comes back empty
		scrollToEnd(articles);
		// The first scroll on the deck list fetches a second page of three more rows.
		waitFor(() -> articles.getCount() == 6);
		assertEquals("冰火法师|2015-02-12", row(articles, 5));
		scrollToEnd(articles);
		// The second scroll fetches a page that adds no rows, and the pane's page field reaches 4.
		waitFor(() -> decks.page == 4);
		scrollToEnd(articles);
		// The real sleep and the looper idle give a third scroll's load time to run. page staying
		// at 4 and the count staying at 6 show that the pane loads nothing more after an empty
		// page.
		Thread.sleep(300);
		AppRunner.idle(300);
		assertEquals(4, decks.page);
		assertEquals(6, articles.getCount());
		assertEquals(3, seasons.getCount());

		// Deck article row 1 opens a TopicPageActivity with type 2 and its /articles/34/1005 link.
		articles.performItemClick(null, 1, 0);
		TopicPageActivity article = AppRunner.next(activity, TopicPageActivity.class);
		assertEquals(2, article.getIntent().getIntExtra("type", 0));
		assertTrue(article.getIntent().getStringExtra("url").endsWith("/articles/34/1005"));
		// Season row 0 opens the same activity with type 1 and the history link for s3.
		seasons.performItemClick(null, 0, 0);
		article = AppRunner.next(activity, TopicPageActivity.class);
		assertEquals(1, article.getIntent().getIntExtra("type", 0));
		assertTrue(article.getIntent().getStringExtra("url").endsWith("/ladder/history/s3"));
	}

	@Test
	public void trendPageShowsTheArticleWithACommentTag() throws Exception {
		// cg_public_2 opens a PublicActivity whose content holds a TrendAnalysis view.
		PublicActivity activity = open(R.id.cg_public_2, PublicActivity.class);
		View page = find(activity.findViewById(android.R.id.content), TrendAnalysis.class);
		String html = html(page);
		assertEquals("环境趋势分析", title(page));
		assertTrue(html.contains("三月上旬环境趋势分析</font></h3>"));
		assertTrue(html.contains("<tr><td>猎人</td><td>18%</td><td>↑3%</td></tr>"));
		assertTrue(html.contains("快攻卡组继续走强"));
		AppRunner.screenshot(page, "data_trend");
		openComments(activity);
	}

	@Test
	public void articlePagesShowTitleTimeAndBody() throws Exception {
		PublicActivity activity = open(R.id.cg_public_1, PublicActivity.class);
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		ListView seasons = find(find(root, HighLadderScore.class), ListView.class);
		ListView articles = find(find(root, LadderCardGroupRecommand.class), ListView.class);
		waitFor(() -> seasons.getCount() == 3 && articles.getCount() == 3);

		// Season row 1 is the second season, so its page is headed 第二赛季 and dated 2015年1月.
		seasons.performItemClick(null, 1, 0);
		TopicPageActivity season = AppRunner.next(activity, TopicPageActivity.class);
		View page = root(season);
		String html = html(page);
		assertEquals("天梯排名", title(page));
		// The heading, the centred date paragraph and the centred table must follow one another
		// with nothing in between.
		assertTrue(html.contains("第二赛季 传说榜前五</font></h3><p align=\"center\">2015年1月</p><table align=\"center\" "));
		assertTrue(html.contains("<tr><td>2</td><td>林间风</td><td>德鲁伊</td></tr>"));
		AppRunner.screenshot(page, "data_article");
		openComments(season);

		// Deck row 2 is the 中速萨满 article dated 2015-02-27.
		articles.performItemClick(null, 2, 0);
		page = root(AppRunner.next(activity, TopicPageActivity.class));
		html = html(page);
		assertEquals("天梯卡组推荐", title(page));
		assertTrue(html.contains("中速萨满：图腾的力量</font></h3><p align=\"center\">2015-02-27</p>"));
		assertTrue(html.contains("<li>2x 烈焰图腾</li>") && html.contains("思路：稳住场面"));
		// The article body keeps its deck list and text but has no links and no 大家可以在 sentence.
		assertFalse(html.contains("大家可以在") || html.contains("href"));
	}

	@Test
	public void deckListParsingGoesPastAnEmptyItem() throws Exception {
		PublicActivity activity = open(R.id.cg_public_1, PublicActivity.class);
		// The loader is itself a view inside the page, so it can be found by class and fed HTML
		// directly.
		LadderCardLoader loader = find(activity.findViewById(android.R.id.content), LadderCardLoader.class);
		LoadResult result = new LoadResult();
		// The first listNewsWrap block is empty; the second holds a link with an h4 title and a
		// time span.
		loader.parseCardList(result, "<div class=\"listNewsWrap\"></div><div class=\"listNewsWrap b\">"
				+ "<a href=\"/articles/34/7\"><h4>T</h4></a><span class=\"time\">D</span></div>");
		// Two items show that the empty block still gives an item and that parsing goes on to the
		// next block.
		assertEquals(2, result.getItems().size());
		ArticleInfo item = (ArticleInfo) result.getItems().get(1);
		// getContent holds the h4 title, getUrl holds the time text, and getSubtitle holds the
		// link, as the asserts here require.
		assertEquals("T|D", item.getContent() + "|" + item.getUrl());
		assertTrue(item.getSubtitle().endsWith("/articles/34/7"));
	}
}
