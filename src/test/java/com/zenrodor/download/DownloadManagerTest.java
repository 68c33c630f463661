/*
 * Runs a single download of none.bin into the app's cache directory, with the app started through
 * AppRunner. It checks that the listener's onFinish is called exactly once, with false.
 */
package com.zenrodor.download;

import static org.junit.Assert.assertEquals;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

	@Test
	public void aFailedDownloadIsReportedOnce() throws Exception {
		MainActivity main = AppRunner.startMain();
		DownloadInfo info = new DownloadInfo();
		info.setUrl("http://blog.example/voice/none.bin");
		info.setDirectory(main.getCacheDir() + "/");
		info.setFileName("none.bin");
		info.setTitle("卡牌语音包");
		final ArrayList<Boolean> results = new ArrayList<Boolean>();
		new DownloadManager(main, info, new DownloadListener() {
			public void onStart() {
			}

			public void onFinish(boolean succeed) {
				results.add(succeed);
			}
		}).start();
		// Forty rounds of a 50 ms sleep plus a 50 ms idle give the download and its posted
		// callbacks about 2 s to finish.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			AppRunner.idle(50);
		}
		// Comparing the whole list fails on no call, on a success and on a repeated report alike.
		assertEquals("[false]", results.toString());
	}
}
