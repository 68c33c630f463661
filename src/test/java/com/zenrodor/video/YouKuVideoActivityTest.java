/*
 * Robolectric tests of YouKuVideoActivity, opened either from a row of VideoListActivity results
 * or from a video link caught by WebViewActivity's WebViewClient. In both cases the stream address
 * is fetched off the UI thread, so each test first checks that nothing has started, then waits for
 * the player intent. They also cover the error tip, which closes the player on touch, and the back
 * key, which must be pressed twice to exit.
 */
package com.zenrodor.video;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.jalletia.video.VideoListActivity;
import com.jalletia.video.VideoListActivityTest;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YouKuVideoActivityTest {
	/**
	 * Every expected stream is this base plus the video id and ".mp4", e.g. the link
	 * /u12/v_v1003.html gives v1003.mp4.
	 */
	static final String STREAM = "http://oapi.56.com/video/stream/";

	static String uriOf(YouKuVideoActivity player) {
		return shadowOf(player.videoView).getVideoURIString();
	}

	@Test
	public void aResultRowPlaysItsQvgaStreamAndAnErrorTipClosesOnTouch() throws Exception {
		VideoListActivity list = VideoListActivityTest.open("天梯");
		((ListView) list.findViewById(R.id.list_view)).performItemClick(null, 1, 0);
		// the tap returns at once: the address is fetched off the UI thread, then the player opens
		assertNull(shadowOf(list).peekNextStartedActivity());
		// peekNextStartedActivity leaves the intent in place, so the polling does not consume the
		// intent that AppRunner.next then reads.
		AppRunner.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		YouKuVideoActivity player = AppRunner.next(list, YouKuVideoActivity.class);
		assertEquals(STREAM + "v1005.mp4", uriOf(player));
		AppRunner.idle(600);
		View loading = player.findViewById(R.id.loading), tip = player.findViewById(R.id.error_dialog);
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals(View.GONE, tip.getVisibility());

		// The error is raised by calling the listener the player registered on its video view; the
		// new MediaPlayer is only there to fill the argument.
		shadowOf(player.videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals(View.VISIBLE, tip.getVisibility());
		AppRunner.screenshot(root(player), "video_error");
		assertEquals("无法播放此视频", text(tip, R.id.title_text));
		// A single ACTION_DOWN at (10, 10), with no ACTION_UP, is enough to finish the player.
		tip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(player.isFinishing());
	}

	@Test
	public void aVideoLinkInTheWebViewOpensThePlayerAndBackTwiceExits() throws Exception {
		MainActivity main = AppRunner.startMain();
		WebViewActivity.start(main, "http://www.56.com/", "官网");
		WebView web = (WebView) AppRunner.next(main, WebViewActivity.class).findViewById(R.id.you_ku_html_view);
		// A link that is not a video page returns false, so the WebView loads it itself; only the
		// v_ link is taken over and starts the player.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.56.com/w1/"));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.56.com/u12/v_v1003.html"));
		assertNull(shadowOf(main).peekNextStartedActivity());
		AppRunner.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		YouKuVideoActivity player = AppRunner.next(main, YouKuVideoActivity.class);
		assertEquals(STREAM + "v1003.mp4", uriOf(player));

		// The two presses come with no time passing between them; the first must only show the
		// toast.
		player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(player.isFinishing());
		assertEquals("再按一次退出播放", toast());
		player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(player.isFinishing());
	}
}
