package com.zenrodor.data_query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.PublicActivity;
import com.zenrodor.util.TagView;
import com.zenrodor.util.TopicPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigTabTest {
	/** The 卡组 tab's "big" page, then a tap on one of its IconTexts: the screen it starts. */
	<T extends Activity> T open(int iconId, Class<T> type) throws Exception {
		MainActivity main = AppRunner.startMain();
		((RadioButton) ((ViewGroup) main.findViewById(R.id.tabGroup)).getChildAt(1)).performClick();
		AppRunner.idle(100);
		Activity cardGroup = main.getLocalActivityManager().getCurrentActivity();
		cardGroup.findViewById(iconId).findViewById(R.id.icon_text_click_area).performClick();
		return AppRunner.next(main, type);
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			AppRunner.idle(50);
		}
		assertTrue(done.getAsBoolean());
	}

	static <T> List<T> find(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view))
			found.add(type.cast(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				find(((ViewGroup) view).getChildAt(i), type, found);
		return found;
	}

	static <T> T first(View view, Class<T> type) {
		return find(view, type, new ArrayList<T>()).get(0);
	}

	/** The HTML the page's web view was given, once its page has loaded. */
	static String html(View page) throws InterruptedException {
		await(() -> !find(page, WebView.class, new ArrayList<>()).isEmpty()
				&& shadowOf(first(page, WebView.class)).getLastLoadDataWithBaseURL() != null);
		return shadowOf(first(page, WebView.class)).getLastLoadDataWithBaseURL().data;
	}

	static String title(View page) {
		return ((TextView) page.findViewById(R.id.txt_title)).getText().toString();
	}

	/** Taps the page's 评论 tag: the comment screen opens. */
	static void openComments(Activity activity) {
		for (TagView tag : find(activity.getWindow().getDecorView(), TagView.class, new ArrayList<>()))
			if (tag.getText().toString().equals("评论"))
				tag.performClick();
		assertEquals(CommentActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	static String row(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.text_ladder_rank)).getText() + "|"
				+ ((TextView) row.findViewById(R.id.text_ladder_time)).getText();
	}

	/** The user scrolls the list to its end and lets go. */
	static void scrollToEnd(ListView list) {
		list.setSelection(list.getCount() - 1);
		AppRunner.idle(100);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	@Test
	public void bigDataShowsTheReportWithACommentTag() throws Exception {
		BigDataActivity activity = open(R.id.cg_big_1, BigDataActivity.class);
		View page = activity.getWindow().getDecorView();
		String html = html(page);
		assertEquals("大数据报告", title(page));
		assertTrue(html.contains("<h2>三月天梯大数据报告</h2>"));
		assertTrue(html.contains("一、职业出场率") && html.contains("中速萨满以 54.2% 的胜率排名第一"));
		assertFalse(html.contains("目录") || html.contains("slideTab") || html.contains("<dl>") || html.contains("../.."));
		assertTrue(html.contains("<img style=\"width: 100%;\"height=\"auto\"src=\"http://"));
		assertTrue(html.contains("/static/img/ztSj/rate.png"));
		AppRunner.screenshot(page, "data_big");
		openComments(activity);
	}

	@Test
	public void ladderPageListsHistoryAndDeckArticlesPageByPage() throws Exception {
		PublicActivity activity = open(R.id.cg_public_1, PublicActivity.class);
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		HighLadderScore history = first(root, HighLadderScore.class);
		LadderCardGroupRecommand decks = first(root, LadderCardGroupRecommand.class);
		assertEquals("天梯排名", title(history));
		assertEquals("天梯卡组推荐", title(decks));
		ListView seasons = first(history, ListView.class), articles = first(decks, ListView.class);
		await(() -> seasons.getCount() == 3 && articles.getCount() == 3);
		assertEquals("第三赛季 传说榜前五|2015年2月", row(seasons, 0));
		assertEquals("第一赛季 传说榜前五|2014年12月", row(seasons, 2));
		assertEquals("快攻猎人：十回合内结束战斗|2015-03-05", row(articles, 0));
		AppRunner.screenshot(root.getRootView(), "data_ladder");

		// the history is one page: scrolling to its end loads nothing more
		scrollToEnd(seasons);
		// the deck articles page on until a page comes back empty
		scrollToEnd(articles);
		await(() -> articles.getCount() == 6);
		assertEquals("冰火法师|2015-02-12", row(articles, 5));
		scrollToEnd(articles);
		await(() -> decks.page == 4);
		scrollToEnd(articles);
		Thread.sleep(300);
		AppRunner.idle(300);
		assertEquals(4, decks.page);
		assertEquals(6, articles.getCount());
		assertEquals(3, seasons.getCount());

		articles.performItemClick(null, 1, 0);
		TopicPageActivity article = AppRunner.next(activity, TopicPageActivity.class);
		assertEquals(2, article.getIntent().getIntExtra("type", 0));
		assertTrue(article.getIntent().getStringExtra("url").endsWith("/articles/34/1005"));
		seasons.performItemClick(null, 0, 0);
		article = AppRunner.next(activity, TopicPageActivity.class);
		assertEquals(1, article.getIntent().getIntExtra("type", 0));
		assertTrue(article.getIntent().getStringExtra("url").endsWith("/ladder/history/s3"));
	}

	@Test
	public void trendPageShowsTheArticleWithACommentTag() throws Exception {
		PublicActivity activity = open(R.id.cg_public_2, PublicActivity.class);
		View page = first(activity.findViewById(android.R.id.content), TrendAnalysis.class);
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
		ListView seasons = first(first(root, HighLadderScore.class), ListView.class);
		ListView articles = first(first(root, LadderCardGroupRecommand.class), ListView.class);
		await(() -> seasons.getCount() == 3 && articles.getCount() == 3);

		seasons.performItemClick(null, 1, 0);
		TopicPageActivity season = AppRunner.next(activity, TopicPageActivity.class);
		View page = season.getWindow().getDecorView();
		String html = html(page);
		assertEquals("天梯排名", title(page));
		assertTrue(html.contains("第二赛季 传说榜前五</font></h3><p align=\"center\">2015年1月</p><table align=\"center\" "));
		assertTrue(html.contains("<tr><td>2</td><td>林间风</td><td>德鲁伊</td></tr>"));
		AppRunner.screenshot(page, "data_article");
		openComments(season);

		articles.performItemClick(null, 2, 0);
		page = AppRunner.next(activity, TopicPageActivity.class).getWindow().getDecorView();
		html = html(page);
		assertEquals("天梯卡组推荐", title(page));
		assertTrue(html.contains("中速萨满：图腾的力量</font></h3><p align=\"center\">2015-02-27</p>"));
		assertTrue(html.contains("<li>2x 烈焰图腾</li>") && html.contains("思路：稳住场面"));
		assertFalse(html.contains("大家可以在") || html.contains("href"));
	}

	@Test
	public void deckListParsingGoesPastAnEmptyItem() throws Exception {
		PublicActivity activity = open(R.id.cg_public_1, PublicActivity.class);
		LadderCardLoader loader = first(activity.findViewById(android.R.id.content), LadderCardLoader.class);
		LoadResult result = new LoadResult();
		loader.parseCardList(result, "<div class=\"listNewsWrap\"></div><div class=\"listNewsWrap b\">"
				+ "<a href=\"/articles/34/7\"><h4>T</h4></a><span class=\"time\">D</span></div>");
		assertEquals(2, result.getItems().size());
		ArticleInfo item = (ArticleInfo) result.getItems().get(1);
		assertEquals("T|D", item.getContent() + "|" + item.getUrl());
		assertTrue(item.getSubtitle().endsWith("/articles/34/7"));
	}
}
