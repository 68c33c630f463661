/*
 * Checks the update check run at start-up with false. With no newer version it opens no dialog and
 * adds no toast. Once the update agent reports version 9.9, it opens a dialog naming that version.
 * The latest version is reset in finally because it is set through a static call.
 */
package com.zenrodor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.umeng.update.UmengUpdateAgent;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {

	@Test
	public void startUpCheckIsSilentWithoutAnUpdateAndOffersOne() throws Exception {
		MainActivity main = AppRunner.startMain();
		assertNull(ShadowDialog.getLatestDialog());
		// The toast count before the call is kept, so any toast the silent check shows would
		// change it.
		int toasts = ShadowToast.shownToastCount();
		AppUpdater.autoUpdate(main, false);
		assertEquals(toasts, ShadowToast.shownToastCount());
		UmengUpdateAgent.setLatestVersion("9.9");
		try {
			AppUpdater.autoUpdate(main, false);
			// The dialog's message must name the version that the agent reports.
			assertEquals("最新版本：9.9", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		} finally {
			UmengUpdateAgent.setLatestVersion(null);
		}
	}
}
