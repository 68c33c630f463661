/*
 * Checks the update log screen, whose container holds one entry per version and a body of item
 * rows in each entry. The first test reaches the log from the about page's "版本更新记录" card and
 * expects 3 versions. The first version, "4.8 版本", should list 3 items. The second test builds the
 * screen directly. Without extras it shows the same 3 entries. With the update flag it puts the
 * card changes first.
 */
package com.zenrodor.options;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionUpdateInfoActivityTest {

	/**
	 * The view group whose children are one entry per version.
	 */
	static ViewGroup entries(VersionUpdateInfoActivity log) {
		return (ViewGroup) log.findViewById(R.id.ll_update_logs);
	}

	@Test
	public void updateLogListsEachVersionWithItsItems() throws Exception {
		MainActivity main = AppRunner.startMain();
		OptionsMenuTest.menu(main, 2);
		OptionsAboutActivity about = AppRunner.next(main, OptionsAboutActivity.class);
		OptionsAboutActivityTest.item(root(about), "版本更新记录").performClick();
		VersionUpdateInfoActivity log = AppRunner.next(about, VersionUpdateInfoActivity.class);
		AppRunner.screenshot(root(log), "update_log");
		assertEquals(3, entries(log).getChildCount());
		assertEquals("4.8 版本", text(entries(log).getChildAt(0), R.id.generalBodyTitle));
		// Rows inside the first version's body: one per change listed for that version.
		ViewGroup items = (ViewGroup) entries(log).getChildAt(0).findViewById(R.id.generalBodyLayout);
		assertEquals(3, items.getChildCount());
		assertEquals("新增炉友闲聊，发言支持回复与点赞", text(items.getChildAt(0), R.id.commentText));
	}

	@Test
	public void withoutExtrasTheUpdateLogShowsAndTheFlagShowsCardChanges() throws Exception {
		MainActivity main = AppRunner.startMain();
		// Built with no intent at all, the screen still shows the 3-entry update log.
		assertEquals(3, entries(Robolectric.buildActivity(VersionUpdateInfoActivity.class).setup().get()).getChildCount());
		// The extra's key is read from the app's own string resource, so the test uses the same
		// key that the screen reads.
		Intent cards = new Intent().putExtra(main.getString(R.string.startintent_key_update), true);
		VersionUpdateInfoActivity log = Robolectric.buildActivity(VersionUpdateInfoActivity.class, cards).setup().get();
		assertEquals("卡牌变更", text(entries(log).getChildAt(0), R.id.generalBodyTitle));
	}
}
