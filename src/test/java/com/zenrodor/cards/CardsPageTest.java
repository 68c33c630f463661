/*
 * Checks the card catalogue on the main screen and the screens it opens: filters and sort order,
 * the detail pager and its sections, search, the official-site link, rebuilding the detail screen,
 * and the where clause CardInfoQuery builds. position, page, sections and openDetail are the
 * shared steps. openDetail finds a card's row by position and returns the detail activity it
 * starts, page finds that card's page among the pager's children, and sections builds the rows of
 * that page's list. Expected counts come from SQL on tbl_card_info rather than fixed numbers, so
 * the tests follow whatever card data is loaded.
 */
package com.zenrodor.cards;

import static com.zenrodor.lscs.AppRunner.count;
import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.popup;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrodor.audio.VoiceManager;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics makes views draw real pixels, so the screenshots the tests save hold what was
 * drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsPageTest {

	@Test
	public void catalogueFiltersAndSorts() throws Exception {
		MainActivity main = AppRunner.startMain();
		View page = find(root(main), CardsPage.class);
		ListView list = (ListView) page.findViewById(R.id.list_view);
		// The catalogue starts with no filter, so every card in the table is listed.
		assertEquals(count("select count(*) from tbl_card_info"), list.getAdapter().getCount());
		CardInfo first = (CardInfo) list.getAdapter().getItem(0);
		// getNamePinyin of the first card reads a class name here; the loop below checks it
		// against the class filter.
		assertEquals("德鲁伊", first.getNamePinyin());
		TextView name = (TextView) list.getChildAt(0).findViewById(R.id.cards_table_item_cardName);
		assertEquals(first.getName(), name.getText().toString());
		// The name's colour comes from the card's rarity through CardData.getColorForLevel.
		assertEquals(CardData.getColorForLevel(first.getRarity()), name.getCurrentTextColor());
		AppRunner.screenshot(root(main), "cards_catalogue");

		// class column: 法师; cost column: 2
		find(page, "职业").performClick();
		// Each header is set through the popup it opens and afterwards reads the chosen option, so
		// the cost header is found next as 2, then as >9: 费用 becomes 2, 2 becomes >9, and >9
		// becomes 全部.
		find(popup(), "法师").performClick();
		find(page, "费用").performClick();
		find(popup(), "2").performClick();
		AppRunner.idle(100);
		int mage2 = count("select count(*) from tbl_card_info where occupation = ? and cost = ?", "法师", "2");
		// More than one match is required so that equal counts show the filter at work.
		assertTrue(mage2 > 1);
		assertEquals(mage2, list.getAdapter().getCount());
		// cost above 9
		find(page, "2").performClick();
		find(popup(), ">9").performClick();
		AppRunner.idle(100);
		assertEquals(count("select count(*) from tbl_card_info where occupation = ? and cost > ?", "法师", "9"), list.getAdapter().getCount());
		// the whole class, sorted by cost, highest first
		find(page, ">9").performClick();
		find(popup(), "全部").performClick();
		find(page, "排序").performClick();
		// Direction and field are both picked from the same 排序 popup, the direction first.
		find(popup(), "降序").performClick();
		find(popup(), "费用").performClick();
		AppRunner.idle(100);
		assertEquals(count("select count(*) from tbl_card_info where occupation = ?", "法师"), list.getAdapter().getCount());
		// last starts at MAX_VALUE so the first row always passes; each later cost must be no
		// higher than the one before, as in 10, 7, 7, 2.
		int last = Integer.MAX_VALUE;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			CardInfo card = (CardInfo) list.getAdapter().getItem(i);
			assertEquals("法师", card.getNamePinyin());
			assertTrue(card.getCost() <= last);
			last = card.getCost();
		}
		// The first row then holds the highest cost of the class.
		assertEquals(count("select max(cost) from tbl_card_info where occupation = ?", "法师"),
				((CardInfo) list.getAdapter().getItem(0)).getCost());
	}

	/**
	 * Searches the adapter rather than the visible children, so cards off screen are found; a
	 * missing name fails with that name as the message.
	 */
	static int position(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((CardInfo) list.getAdapter().getItem(i)).getName().equals(name))
				return i;
		throw new AssertionError(name);
	}

	/** The pager's page showing the given card. */
	public static MyPage page(Activity detail, String name) {
		// Only pages present as child views of the pager are searched.
		ViewGroup pager = (ViewGroup) detail.findViewById(R.id.page_cards_detail_main);
		for (int i = 0; i < pager.getChildCount(); i++) {
			MyPage page = find(pager.getChildAt(i), MyPage.class);
			if (page.titleView.getText().toString().equals(name))
				return page;
		}
		throw new AssertionError(name);
	}

	/** The detail list's section rows, built as the list builds them. */
	public static View[] sections(MyPage page) {
		ListView list = (ListView) page.findViewById(R.id.cards_detail_content).findViewById(R.id.list_view);
		View[] rows = new View[list.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = list.getAdapter().getView(i, null, list);
		return rows;
	}

	/** Taps the catalogue row of the given card. */
	public static CardsDetailActivity openDetail(MainActivity main, String name) {
		ListView list = (ListView) find(root(main), CardsPage.class).findViewById(R.id.list_view);
		int pos = position(list, name);
		// The row view passed is null; the click is identified by its position alone.
		list.performItemClick(null, pos, pos);
		return AppRunner.next(main, CardsDetailActivity.class);
	}

	@Test
	public void rowOpensTheCardsDetailPages() throws Exception {
		MainActivity main = AppRunner.startMain();
		CardsDetailActivity detail = openDetail(main, "大地之母伊苏拉");
		CardsDetailViewPager pager = (CardsDetailViewPager) detail.findViewById(R.id.page_cards_detail_main);
		int pos = pager.getCurrentItem();
		// pager.cards lines up with the pager's pages, so the current item is the tapped card.
		assertEquals("大地之母伊苏拉", ((CardInfo) pager.cards.get(pos)).getName());
		MyPage page = page(detail, "大地之母伊苏拉");
		// icon, basic info, sub-cards, comments, combo, background
		View[] rows = sections(page);
		assertEquals(6, rows.length);
		assertEquals("德鲁伊\n传说\n随从\n1600尘\n3200尘\n400尘\n1600尘",
				text(rows[1], R.id.cards_detail_basic_info_item_value));
		assertEquals("林巧", text(rows[1], R.id.cards_detail_basic_info_artist));
		assertTrue(find(rows[3], TextView.class).getText().toString().startsWith("评论"));
		assertTrue(find(rows[5], "伊苏拉是守护古林的母神，传说她每一次苏醒都伴随着森林的扩张。") != null);
		AppRunner.screenshot(page, "cards_detail");

		View like = rows[0].findViewById(R.id.cards_detail_item_share_icon);
		like.performClick();
		// One tap on like shows a count of 1 inside the like view.
		assertTrue(find(like, "1") != null);

		// the image size steps up and is kept
		View image = rows[0].findViewById(R.id.cards_detail_item_card_icon);
		image.performClick();
		// One tap steps the icon to the big size and stores scale 1 under card_icon_scale, up from
		// its default of 0.
		assertEquals(detail.getResources().getDimensionPixelSize(R.dimen.info_panel_icon_size_big), image.getLayoutParams().width);
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("card_icon_scale", 0));

		// the title-bar icons page forward and back
		page.progressIcon.performClick();
		// progressIcon moves one page forward and errorIcon one page back.
		assertEquals(pos + 1, pager.getCurrentItem());
		page.errorIcon.performClick();
		assertEquals(pos, pager.getCurrentItem());

		// 音效: the third option plays the attack voice
		find(page, "音效").performClick();
		((View) find(popup(), "自动播放卡牌行动音效").getParent()).performClick();
		// Clicking the option's parent, the row that takes the click, sets play mode 2 both in
		// VoiceManager and in the stored key_play_mode.
		assertEquals(2, VoiceManager.getPlayMode());
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main).getInt("key_play_mode", 0));

		// a sub-card row opens that sub-card (listed by cost: the cheaper one first)
		((View) find(rows[2], "古树幼苗").getParent().getParent()).performClick();
		// The sub-card row sits two levels above its name text; each CardComboDetailActivity
		// opened must hold a page titled with that card, or page() fails.
		page(AppRunner.next(main, CardComboDetailActivity.class), "古树幼苗");
		// a combo tag opens that card
		find(rows[4], "林间巨鹿").performClick();
		page(AppRunner.next(main, CardComboDetailActivity.class), "林间巨鹿");
	}

	@Test
	public void detailOfTheCatalogueOpensBeforeAnyCatalogueTableIsBuilt() throws Exception {
		MainActivity main = AppRunner.startMain();
		// as when the detail screen comes back in a new process: no CardsTable has made the query
		CardsTable.cardDatabase = null;
		// With cardDatabase null and the source set to all cards at position 3, the screen must
		// still open, showing no pages instead of failing.
		Intent intent = new Intent(main, CardsDetailActivity.class)
				.putExtra(main.getString(R.string.key_data_source), main.getResources().getInteger(R.integer.cards_detail_source_all_cards))
				.putExtra(main.getString(R.string.key_page_position), 3);
		// setup() takes the activity through create, start and resume.
		CardsDetailActivity detail = Robolectric.buildActivity(CardsDetailActivity.class, intent).setup().get();
		assertEquals(0, ((CardsDetailViewPager) detail.findViewById(R.id.page_cards_detail_main)).getAdapter().getCount());
	}

	@Test
	public void searchMatchesPinyinOrNameAndOpensTheResult() throws Exception {
		MainActivity main = AppRunner.startMain();
		find(find(root(main), CardsPage.class), "查找").performClick();
		CardQueryActivity query = AppRunner.next(main, CardQueryActivity.class);
		EditText box = (EditText) query.findViewById(R.id.edit_text);
		ListView list = (ListView) query.findViewById(R.id.list_view);
		// Pinyin input finds the one matching card, while 巨 matches as many cards as the SQL count
		// for like '%巨%'; results update as the text is set, with no idle.
		box.setText("yisula");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("大地之母伊苏拉", ((CardInfo) list.getAdapter().getItem(0)).getName());
		box.setText("巨");
		assertEquals(count("select count(*) from tbl_card_info where name like ?", "%巨%"), list.getAdapter().getCount());
		assertTrue(list.getAdapter().getCount() > 1);
		// Clearing empties both the box and the results: an empty query lists nothing, not every
		// card.
		query.findViewById(R.id.clear_button).performClick();
		assertEquals("", box.getText().toString());
		assertEquals(0, list.getAdapter().getCount());

		box.setText("巨");
		String second = ((CardInfo) list.getAdapter().getItem(1)).getName();
		// Opening position 1 rather than 0 checks that the tapped position, not the first result,
		// selects the page.
		list.performItemClick(null, 1, 1);
		page(AppRunner.next(query, CardsDetailActivity.class), second);
	}

	@Test
	public void officialSiteOpensInTheWebView() throws Exception {
		MainActivity main = AppRunner.startMain();
		find(find(root(main), CardsPage.class), "官网").performClick();
		// The click only records the intent; the web view is never started.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("官网", intent.getStringExtra("page_title"));
		// The address is checked only by its shape.
		assertTrue(intent.getStringExtra("search_key").matches("http://www\\.\\w+\\.com\\.cn/touch/"));
	}

	@Test
	public void detailPagesAreBuiltAgainWhenTheScreenIs() throws Exception {
		MainActivity main = AppRunner.startMain();
		ListView list = (ListView) find(root(main), CardsPage.class).findViewById(R.id.list_view);
		int pos = position(list, "大地之母伊苏拉");
		list.performItemClick(null, pos, pos);
		// The controller is built by hand from the started intent so that recreate can be called
		// on it.
		ActivityController<CardsDetailActivity> detail = Robolectric.buildActivity(CardsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		AppRunner.idle(100);
		// turned, as to landscape: the screen is rebuilt with the pages it saved
		detail.recreate();
		AppRunner.idle(100);
		// After recreate, the card's page must be present again in the rebuilt pager.
		page(detail.get(), "大地之母伊苏拉");
	}

	@Test
	public void filterLabelsMadeAtRunTimeKeepTheirMeaning() {
		ArrayList<KeyValueRecord> filters = new ArrayList<KeyValueRecord>();
		// new String gives operators equal in content to the literals but not the same objects, so
		// the clause must come out right whichever instance is passed.
		filters.add(KeyValueRecord.of("name", new String("like"), "巨"));
		filters.add(KeyValueRecord.ofList("cost", new String("in"), new ArrayList<String>(Arrays.asList("1", "2"))));
		// Each record becomes one condition joined by and after a leading where: like wraps the
		// value in %, and in lists each value quoted.
		assertEquals(" where name like '%巨%' and cost in ('1','2')", new CardInfoQuery(null).buildWhereClause(filters));
	}
}
