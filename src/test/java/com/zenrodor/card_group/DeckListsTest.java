/*
 * Robolectric tests of the deck list tabs at 480 by 800 dp. The first test filters the recommended
 * list by class, copies a deck into my decks under a typed name, renames it and deletes it. Along
 * the way it checks the deck's rows in tbl_card_group_cards under id 10001. The second test
 * filters emulation decks by style and checks that queryOrdered leaves the caller's filter list
 * unchanged.
 */
package com.zenrodor.card_group;

import static com.zenrodor.card_group.DeckScreens.*;
import static com.zenrodor.lscs.AppRunner.count;
import static com.zenrodor.lscs.AppRunner.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zenrodor.card.CardGroupQuery;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.CheckableItem;
import com.zenrodor.util.KeyValueRecord;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class DeckListsTest {

	@Test
	public void listsFilterByClassAndCopyRenameDeleteOwnDecks() throws Exception {
		MainActivity main = AppRunner.startMain();
		Activity decks = openDecks(main, 4);
		ListView recommended = list(decks);
		// Nine recommended decks before any filter; picking the mage class leaves one.
		assertEquals(9, rows(recommended, R.id.pager_title).size());
		click(decks, "职业");
		pick("法师");
		assertEquals(Arrays.asList("冰霜控制法"), rows(recommended, R.id.pager_title));

		// copy to my decks under a new name
		clickInRow(recommended, 0, R.id.drop_menu_button);
		// The drop menu button reveals the row's extra buttons, where the copy, edit and delete
		// buttons are tapped.
		assertEquals(View.VISIBLE, recommended.getChildAt(0).findViewById(R.id.extra_button_layout).getVisibility());
		clickInRow(recommended, 0, R.id.card_group_update_btn);
		answer("我的冰霜法");
		showTab(decks, 2);
		ListView mine = list(decks);
		assertEquals(Arrays.asList("我的冰霜法"), rows(mine, R.id.pager_title));
		// The copy holds id 10001 and 30 cards in all, summed from the amount column.
		assertEquals(30, count("select sum(amount) from tbl_card_group_cards where card_group_id_int = ?", "10001"));
		AppRunner.screenshot(root(main), "deck_lists");

		clickInRow(mine, 0, R.id.drop_menu_button);
		clickInRow(mine, 0, R.id.card_group_edit_btn);
		answer("冰法");
		assertEquals(Arrays.asList("冰法"), rows(mine, R.id.pager_title));

		clickInRow(mine, 0, R.id.drop_menu_button);
		clickInRow(mine, 0, R.id.card_group_delete_btn);
		answer(null);
		assertTrue(rows(mine, R.id.pager_title).isEmpty());
		// Deleting the deck also removes its card rows, so the count for 10001 drops to 0.
		assertEquals(0, count("select count(*) from tbl_card_group_cards where card_group_id_int = ?", "10001"));
	}

	@Test
	public void emulationDecksFilterByStyleAndRefreshesKeepTheFilters() throws Exception {
		Activity decks = openDecks(AppRunner.startMain(), 3);
		ListView emulation = list(decks);
		assertEquals(4, emulation.getCount());
		click(decks, "流派");
		pick("快攻");
		assertEquals(Arrays.asList("快攻法"), rows(emulation, R.id.pager_title));

		// the query adds its id range to a copy, so the table's filters stay as they were
		ArrayList<KeyValueRecord> filters = new ArrayList<KeyValueRecord>();
		filters.add(KeyValueRecord.of("occupation", "=", "猎人"));
		CardGroupQuery query = new CardGroupQuery(decks, CardGroupType.EMULATION);
		// Run twice with the same list: each call must find exactly one deck, and the size check
		// after the loop proves the list still holds only the occupation filter.
		for (int i = 0; i < 2; i++)
			assertEquals(1, query.queryOrdered(filters, CheckableItem.create("name_py", true)).size());
		assertEquals(1, filters.size());
	}
}
