/*
 * Drives deck building through the deck-screen helpers. In the first test a new mage deck is
 * created from the own-deck list and filled with cards. A back press must ask first, the deck is
 * saved, and results are handed back until the list shows it. In the second test a recommended
 * deck ends up in the own list. It is then edited from its detail page, where a cost filter hides
 * cards from the list but not from the editor. decks(10000) returns the saved decks as
 * tab-separated lines of name, class and each card with its count.
 */
package com.zenrodor.self_card_group;

import static com.zenrodor.card_group.DeckScreens.*;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.zenrodor.card_group.CardGroupDetailActivity;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeckEditorTest {

	@Test
	public void newDeckTakesCardsOfItsClassAndIsSavedToMyDecks() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 2);
		ListView mine = list(decks);
		// The last row of the own-deck list is the entry that opens the deck creation screen.
		tap(mine.getChildAt(mine.getChildCount() - 1));
		SelfCardGroupCreateActivity create = AppRunner.next(main, SelfCardGroupCreateActivity.class);
		AppRunner.screenshot(root(create), "deck_create");
		((EditText) create.findViewById(R.id.edit_text)).setText("奥术法");
		click(create, "法师");
		SelfCardsCreateActivity editor = AppRunner.next(create, SelfCardsCreateActivity.class);
		frames(editor);
		// the pool: the 11 mage cards and the 89 neutral ones
		ListView pool = list(editor);
		// 11 mage cards plus 89 neutral ones make 100 rows.
		assertEquals(100, pool.getCount());
		// Five taps on 星火碎片 and three on 大法师艾洛妮 are saved as 2 and 1 copies, so the editor caps
		// the copies; the counter reads 3/30.
		for (int i = 0; i < 5; i++)
			clickCard(pool, "星火碎片");
		for (int i = 0; i < 3; i++)
			clickCard(pool, "大法师艾洛妮");
		assertTrue(shows(editor, "职业(3/30)"));
		AppRunner.screenshot(root(editor), "deck_editor");
		// back after an edit asks first
		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次取消卡组编辑", toast());
		assertFalse(editor.isFinishing());
		click(editor, "保存");
		assertTrue(editor.isFinishing());
		assertEquals(Arrays.asList("奥术法\t法师\t大法师艾洛妮 1\t星火碎片 2"), decks(10000));
		// The editor's result goes back to the creation screen, which then finishes. Its own
		// result goes back to the deck list, which then shows the new deck.
		returnResult(create, editor);
		assertTrue(create.isFinishing());
		returnResult(decks, create);
		assertEquals(Arrays.asList("奥术法"), rows(mine, R.id.pager_title));
	}

	@Test
	public void editingAnOwnDeckStartsFromAllItsCardsAndReplacesThem() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 4);
		ListView recommended = list(decks);
		// Opens row 1's drop-down menu and presses its update button, then answers the dialog with
		// null. The own-deck tab then holds the deck opened below.
		clickInRow(recommended, 1, R.id.drop_menu_button);
		clickInRow(recommended, 1, R.id.card_group_update_btn);
		answer(null);
		showTab(decks, 2);
		clickRow(list(decks), 0);
		CardGroupDetailActivity detail = AppRunner.next(main, CardGroupDetailActivity.class);
		frames(detail);
		// a filter on the deck's cards hides some of them from the list, not from the editor
		click(detail, "费用");
		pick("1");
		// With cost 1 picked, only 1 of the deck's 15 rows stays listed.
		assertEquals(1, list(detail).getCount());
		click(detail, "编辑");
		SelfCardsCreateActivity editor = AppRunner.next(detail, SelfCardsCreateActivity.class);
		frames(editor);
		assertTrue(shows(editor, "职业(30/30)"));
		// One tap takes the counter from 30 to 28, so both copies of 星火碎片 are removed.
		clickCard(list(editor), "星火碎片");
		assertTrue(shows(editor, "职业(28/30)"));
		click(editor, "保存");
		String deck = decks(10000).get(0);
		assertTrue(deck, deck.startsWith("冰霜控制法\t法师\t") && !deck.contains("星火碎片"));
		// Still one saved deck: saving an edited deck replaces it instead of adding a second one.
		assertEquals(1, decks(10000).size());
		returnResult(detail, editor);
		// After the editor's result comes back, the detail list shows 15 rows, as many as it had
		// before the cost filter.
		assertEquals(15, list(detail).getCount());
	}
}
