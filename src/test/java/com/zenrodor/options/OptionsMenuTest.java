/*
 * Opens screens from the menu key's grid of actions. It checks that cells 0, 1 and 2 share a
 * screenshot, look for a market app and open the about page. The menu is tried from the main
 * screen, from its discussion tab and from a comments screen. menu sends a menu key down and up to
 * a screen's root view and waits. It then takes the newest dialog, which must be showing, and
 * clicks its grid cell by position.
 */
package com.zenrodor.options;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.GridView;

import com.zenrodor.chat.ChatActivity;
import com.zenrodor.chat.ChatActivityTest;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	/** Presses the menu key on a screen and clicks a cell of the grid that it opens. */
	public static void menu(Activity screen, int cell) {
		// Both the down and the up event are sent, and the app is idled, before the newest dialog
		// is read.
		root(screen).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		root(screen).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		AppRunner.idle(100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
		// No cell view is passed, and the cell's position doubles as its id.
		grid.performItemClick(null, cell, cell);
		AppRunner.idle(100);
	}

	@Test
	public void menuKeyOpensShareRateAndAbout() throws Exception {
		MainActivity main = AppRunner.startMain();
		menu(main, 0);
		assertEquals("已截图，请选择要分享的平台", toast());
		menu(main, 1);
		assertEquals("未找到合适的市场软件", toast());
		menu(main, 2);
		AppRunner.next(main, OptionsAboutActivity.class);

		// On the discussion tab, and on an ordinary screen.
		ChatActivityTest.openDiscussion(main);
		// Same menu key, sent to the main screen while its discussion tab is open.
		menu(main, 2);
		AppRunner.next(main, OptionsAboutActivity.class);
		ChatActivity comments = ChatActivityTest.openComments(main, "菜单", "test_menu");
		menu(comments, 2);
		AppRunner.next(comments, OptionsAboutActivity.class);
	}
}
