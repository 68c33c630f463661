/*
 * Robolectric test of the banner ad. It checks that the banner shows on the main screen and on a
 * screen opened from the menu, and that a tap hides it, toasts a notice and stores today's date
 * under last_ad. After that, a newly opened screen has no banner. bannerOf finds a screen's banner
 * as the last child of its content root.
 */
package com.jalletia.advertise;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.options.OptionsAboutActivity;
import com.zenrodor.options.OptionsMenuTest;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerAdViewTest {

	/** The banner at the bottom of a screen built by MyActivity, or null. */
	static BannerAdView bannerOf(android.app.Activity screen) {
		ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// Only a BannerAdView in the last slot counts; a screen whose last child is anything else
		// yields null, which is what the final assertion expects after closing.
		View last = root.getChildAt(root.getChildCount() - 1);
		return last instanceof BannerAdView ? (BannerAdView) last : null;
	}

	@Test
	public void bannerShowsUnderScreensUntilATouchClosesItForTheDay() throws Exception {
		MainActivity main = AppRunner.startMain();
		AppRunner.idle(2000);
		BannerAdView banner = (BannerAdView) ((ViewGroup) main.findViewById(R.id.main_ad_banner)).getChildAt(1);
		assertEquals(View.VISIBLE, banner.getVisibility());
		AppRunner.screenshot(root(main), "banner");
		OptionsMenuTest.menu(main, 2);
		assertEquals(View.VISIBLE, bannerOf(AppRunner.next(main, OptionsAboutActivity.class)).getVisibility());

		long now = SystemClock.uptimeMillis();
		// A DOWN and an UP at the same point and time make a tap rather than a drag, sent straight
		// to the banner's dispatchTouchEvent.
		banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 25, 0));
		banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 25, 0));
		AppRunner.idle(100);
		assertEquals("广告已关闭", toast());
		assertEquals(View.GONE, banner.getVisibility());
		// The stored value must equal today's date in yyyy-MM-dd form; it is this date that keeps
		// the next screen from getting a banner.
		assertEquals(AndroidUtils.formatNow("yyyy-MM-dd"), PreferenceUtils.getString("last_ad", ""));
		OptionsMenuTest.menu(main, 2);
		assertNull(bannerOf(AppRunner.next(main, OptionsAboutActivity.class)));
	}
}
