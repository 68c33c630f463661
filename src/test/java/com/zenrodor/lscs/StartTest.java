/*
 * Tests of the app's start: the seed database import done while the splash starts, then the splash
 * itself. The splash shows a card from the database, ignores back, and after 2500 ms gives way to
 * the main screen. The main screen has six labelled tabs, opens on the card section and needs two
 * back presses to quit. Both tests go through AppRunner.startSplash, which starts the test server
 * and prepares Robolectric before building the splash.
 */
package com.zenrodor.lscs;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.zenrodor.util.Database;
import com.zenrodor.util.FlowRadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void freshStartImportsTheSeedDatabase() throws Exception {
		// Starting the splash alone is enough for the tables below to exist.
		AppRunner.startSplash();
		Cursor version = Database.rawQuery("select version from tbl_version");
		assertTrue(version.moveToNext());
		assertEquals("48", version.getString(0));
		version.close();
		// Card id 1 must exist and have a non-empty name.
		Cursor card = Database.getDatabase().rawQuery("select name from tbl_card_info where id = ?", new String[] { "1" });
		assertTrue(card.moveToNext());
		assertFalse(card.getString(0).isEmpty());
		card.close();
	}

	@Test
	public void splashShowsACardThenTheMainScreenWithSixTabs() throws Exception {
		WelcomeActivity splash = AppRunner.startSplash().get();
		// The splash shows a card image, and its artist text must match an artist in the card
		// table.
		assertNotNull(((ImageView) splash.findViewById(R.id.card_image)).getDrawable());
		String artist = text(root(splash), R.id.card_artist);
		Cursor drawn = Database.getDatabase().rawQuery("select id from tbl_card_info where artist = ?",
				new String[] { artist });
		assertTrue(drawn.moveToNext());
		drawn.close();
		// Back on the splash is ignored and does not finish it.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(splash.isFinishing());

		// After 2500 ms the splash has started the main screen and finished itself.
		AppRunner.idle(2500);
		MainActivity main = AppRunner.next(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
		FlowRadioGroup tabs = (FlowRadioGroup) main.findViewById(R.id.tabGroup);
		String[] labels = { "卡牌", "卡组", "竞技场", "专题", "视频", "讨论" };
		assertEquals(labels.length, tabs.getChildCount());
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
		// The first tab's section, CardsActivity, is shown at start.
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof CardsActivity);

		((RadioButton) tabs.getChildAt(2)).performClick();
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof JJCActivity);
		// One back press on the main screen only shows the toast and keeps the app open.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出软件", toast());
		assertFalse(main.isFinishing());
	}
}
