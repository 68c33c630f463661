/*
 * Robolectric test of the deck detail screen at 480 by 800 dp. It opens row 1 of deck list tab 4
 * and checks the card list in its simple and detailed forms, including sort order and card taps.
 * It then checks the analysis page, steps between decks with the page icons and opens comments.
 * assertOpensCard reads the next started intent and checks its target, position and data source.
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
import android.widget.ListView;

import com.zenrodor.cards.CardsDetailActivity;
import com.zenrodor.chat.CommentActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.KeywordGrid;
import com.zenrodor.project_util.KeywordItem;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeckDetailTest {

	/** A card row opens the card screen at that card of this deck's list. */
	static void assertOpensCard(Activity detail, int position) {
		// getNextStartedActivity takes the intent off the list, so each call checks only the card
		// opened by the tap just before it.
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(CardsDetailActivity.class.getName(), intent.getComponent().getClassName());
		// The -1 defaults make a missing extra fail the check rather than match position 0.
		assertEquals(position, intent.getIntExtra(AndroidUtils.getStringRes(R.string.key_page_position), -1));
		assertEquals(AndroidUtils.getIntegerRes(R.integer.cards_detail_source_card_group),
				intent.getIntExtra(AndroidUtils.getStringRes(R.string.key_data_source), -1));
	}

	@Test
	public void detailShowsCardsAndAnalysisAndStepsThroughDecks() throws Exception {
		MainActivity main = AppRunner.startMain();
		clickRow(list(openDecks(main, 4)), 1);
		CardGroupDetailActivity detail = AppRunner.next(main, CardGroupDetailActivity.class);
		frames(detail);
		assertEquals("冰霜控制法", detail.page.titleView.getText().toString());
		// the mage cards and the neutral ones, cheapest first
		ListView cards = list(detail);
		// 16 rows here, while the type counts below add up to 30.
		assertEquals(16, cards.getCount());
		assertEquals("时光回溯", rows(cards, R.id.cardTitle).get(0));
		clickRow(cards, 2);
		assertOpensCard(detail, 2);
		click(detail, "排序");
		pick("降序");
		assertEquals("陨星冲击", rows(cards, R.id.cardTitle).get(0));

		click(detail, "简单");
		// The true default makes a missing key fail the check, so false proves the switch was
		// stored.
		assertFalse(PreferenceUtils.getBoolean("card_group_cards_display_simple", true));
		assertTrue(shows(detail, "详细"));
		cards = list(detail);
		// Detailed rows use a different title view, and the descending order chosen earlier
		// carries over.
		assertEquals("陨星冲击", rows(cards, R.id.cards_table_item_cardName).get(0));
		assertEquals(16, cards.getCount());
		clickRow(cards, 5);
		assertOpensCard(detail, 5);

		((ViewPager) detail.findViewById(R.id.card_group_detail_view_pager)).setCurrentItem(0);
		frames(detail);
		AppRunner.screenshot(root(detail), "deck_analysis");
		for (String text : new String[] { "造成1点伤害。", "法力曲线", "类型分析", "卡组心得", "评论" })
			assertTrue(text, shows(detail, text));
		// 随从, 法术 and 武器 count every card of the deck, "随从 机械" under 随从
		KeywordGrid types = (KeywordGrid) find(root(detail), KeywordGrid.class);
		int typed = 0;
		for (int i = 0; i < 3; i++)
			typed += ((KeywordItem) types.getItemAtPosition(i)).getCount();
		assertEquals(30, typed);

		// errorIcon moves one deck forward and progressIcon one back. From 冰霜控制法 at row 1, forward
		// reaches row 2. Two steps back reach row 0. A third step back only toasts that this is
		// already the first deck.
		tap(detail.page.errorIcon);
		assertEquals("野兽快攻猎", detail.page.titleView.getText().toString());
		tap(detail.page.progressIcon);
		tap(detail.page.progressIcon);
		assertEquals("林地嘲讽德", detail.page.titleView.getText().toString());
		tap(detail.page.progressIcon);
		assertEquals("已经是第一个卡组了", toast());

		click(detail, "评论");
		assertEquals(CommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}
}
