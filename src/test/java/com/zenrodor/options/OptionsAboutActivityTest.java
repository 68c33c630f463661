/*
 * Drives the about page, which cell 2 of the main screen's menu opens, through a Robolectric run.
 * The test first seeds files for the about page to measure. Each size card is then clicked and
 * must show a size of zero. After that it checks the feedback toast, the copy to the clipboard,
 * both outcomes of the version check, and a full-screen switch that only shows on the next about
 * page. The helpers find a card by its visible title and click it, polling until its detail text
 * changes. Other helpers write zero-filled files and read the window's full-screen flag.
 */
package com.zenrodor.options;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.umeng.update.UmengUpdateAgent;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionsAboutActivityTest {

	/** The clickable card of the about page's item with this title. */
	static View item(View v, String title) {
		// find returns the title's text view, and its parent is the clickable card, so cards are
		// found by their visible title and not by an id.
		return (View) find(v, title).getParent();
	}

	static String click(Activity about, String title) throws Exception {
		View card = item(root(about), title);
		String before = text(card, R.id.cardDetailText);
		card.performClick();
		// The loop polls at most 100 times, sleeping 10 ms and idling the app each round, so a
		// size computed in the background has time to appear. If the text never changes, the old
		// text is returned and the caller's assertion fails.
		for (int i = 0; i < 100 && text(card, R.id.cardDetailText).equals(before); i++) {
			Thread.sleep(10);
			AppRunner.idle(10);
		}
		return text(card, R.id.cardDetailText);
	}

	static void write(String path, int size) throws Exception {
		// Creates any missing folders on the path, so a fixed path like the ad folder can be
		// written in a fresh run.
		new File(path).getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(path)) {
			// Only the length matters to the size cards: 2048 zero bytes are shown as "2.00KB".
			out.write(new byte[size]);
		}
	}

	static boolean fullScreen(Activity screen) {
		return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@Test
	public void aboutPageClearsCachesSendsFeedbackChecksVersionCopiesGroupAndSetsFullScreen() throws Exception {
		MainActivity main = AppRunner.startMain();
		// Each start clears the ad downloads in the background: let those clears finish first.
		for (Thread clear : Thread.getAllStackTraces().keySet())
			if (clear.getClass().getSimpleName().equals("ClearCacheThread"))
				clear.join();
		// Each seed goes to a different folder that a different card measures: 2048 bytes show as
		// 2.00KB, 3072 as 3.00KB and 1024 as 1.00KB.
		write(main.getFilesDir() + "/page.html", 2048);
		write(AppPaths.getOriginalDir() + "VO_A_Play_01.ogg", 3072);
		write("/mnt/sdcard/GDTDOWNLOAD/apk/ad.apk", 1024);
		OptionsMenuTest.menu(main, 2);
		OptionsAboutActivity about = AppRunner.next(main, OptionsAboutActivity.class);
		AppRunner.screenshot(root(about), "about");
		View page = root(about);
		assertEquals("当前大小 : 2.00KB", text(item(page, "清理缓存"), R.id.cardDetailText));
		assertEquals("当前大小 : 0.00B", click(about, "清理缓存"));
		assertEquals("当前大小 : 3.00KB", text(item(page, "删除原声包"), R.id.cardDetailText));
		// Clicking the voice-pack card opens a confirmation dialog, and its confirm button must be
		// pressed before the size drops from 3.00KB.
		item(page, "删除原声包").performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		assertEquals("当前大小 : 0.00B", click(about, "删除原声包"));
		assertEquals("已缓存的广告apk大小 : 1.00KB", text(item(page, "清除广告下载的apk"), R.id.cardDetailText));
		assertEquals("已缓存的广告apk大小 : 0.00B", click(about, "清除广告下载的apk"));

		item(page, "意见反馈").performClick();
		assertEquals("意见反馈暂不可用", toast());
		item(page, "123456789").performClick();
		assertEquals("123456789", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		item(page, AndroidUtils.getVersionName(about)).performClick();
		assertEquals("当前已是最新版本", toast());
		// The update agent's latest version is set through a static call, so it is reset in
		// finally; later checks would otherwise keep seeing version 9.9.
		UmengUpdateAgent.setLatestVersion("9.9");
		try {
			item(page, AndroidUtils.getVersionName(about)).performClick();
			assertEquals("最新版本：9.9", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
		} finally {
			UmengUpdateAgent.setLatestVersion(null);
		}

		// The new page starts without the full-screen flag; the click only saves the choice, which
		// the about page opened next shows.
		assertFalse(fullScreen(about));
		item(page, "非全屏模式").performClick();
		assertEquals("全屏模式重启软件后生效", toast());
		OptionsMenuTest.menu(main, 2);
		assertTrue(fullScreen(AppRunner.next(main, OptionsAboutActivity.class)));
	}
}
