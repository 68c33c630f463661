/*
 * Builds the common options group and holds the helpers its listeners call back into. The
 * full-screen choice lives in the "screen_mode" preference, and the same key is used for writing,
 * reading and applying it to a window. Each cache card shows a size read synchronously when the
 * card is built, and the click and completion classes call back here to rewrite that text after a
 * clear.
 */
package com.zenrodor.options;

import android.app.Activity;
import android.content.Context;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CacheManager;
import com.zenrodor.util.CacheType;
import com.zenrodor.util.PreferenceUtils;
import com.zenrodor.util.ToastUtils;

public class DisplayCacheOptions {

	/**
	 * Only the second text is supplied, with the size string from CacheManager.getCacheSize
	 * appended to a fixed prefix.
	 */
	static void showCacheSize(InfoCard item, CacheType cacheType) {
		item.setTexts(null, "当前大小 : " + CacheManager.getCacheSize(item.getContext(), cacheType));
	}

	/**
	 * Maps the flag to the label shown on the screen-mode card.
	 */
	private static String screenModeLabel(boolean isScreenMode) {
		return isScreenMode ? "全屏模式" : "非全屏模式";
	}

	public static void setScreenMode(boolean isScreenMode) {
		PreferenceUtils.putBoolean("screen_mode", isScreenMode);
	}

	/**
	 * Defaults to false, so a fresh install starts out not full screen.
	 */
	public static boolean isScreenMode() {
		return PreferenceUtils.getBoolean("screen_mode", false);
	}

	/**
	 * Saves the new mode and relabels the card. A toast appears only when the saved mode differs
	 * from the window's current state, because the change takes effect on restart. For example, if
	 * the window is full screen and the user picks non-full-screen, isFullScreen() is true, so
	 * needToast is true.
	 */
	static void updateScreenMode(InfoCard item, boolean isScreenMode) {
		boolean needToast = false;
		if (isScreenMode) {
			setScreenMode(true);
			needToast = !AndroidUtils.isFullScreen();
		} else {
			setScreenMode(false);
			needToast = AndroidUtils.isFullScreen();
		}
		// The card shows the newly chosen mode right away, even though the window changes only
		// after a restart.
		item.setTexts(screenModeLabel(isScreenMode), null);
		if (needToast) {
			ToastUtils.showText(
					item.getContext(),
					screenModeLabel(isScreenMode)
							+ "重启软件后生效");
		}
	}

	/**
	 * 设置常规界面的选项
	 */
	public static OptionsGroup createOptions(Context context) {
		// Cards are added in display order after the header: screen mode, clear cache, delete
		// audio, clear ad apks.
		OptionsGroup display_options = new OptionsGroup(context);
		display_options.addHeader(R.string.options_cell_header_common);
		InfoCard screenModeItem = new InfoCard(context, screenModeLabel(isScreenMode()), null);
		// Each card's listener gets the card itself so it can rewrite that card's text later.
		screenModeItem.setOnClickListener(new ScreenModeClickListener(screenModeItem));
		display_options.addItem(screenModeItem);
		// 清除缓存 & 获取缓存大小
		InfoCard clearCacheItem = new InfoCard(context, "清理缓存", null);
		// The initial size is computed here, on the calling thread, while the group is built.
		showCacheSize(clearCacheItem, CacheType.CACHE_OTHER);
		clearCacheItem.setOnClickListener(new ClearCacheClickListener(context, clearCacheItem));
		display_options.addItem(clearCacheItem);
		// 清除原声包
		InfoCard deleteAudioItem = new InfoCard(context, R.string.delete_original_audios, null);
		showCacheSize(deleteAudioItem, CacheType.CACHE_AUDIO);
		deleteAudioItem.setOnClickListener(new DeleteAudioClickListener(context, deleteAudioItem));
		display_options.addItem(deleteAudioItem);
		// 清理广告的apk
		InfoCard clearAdApkItem = new InfoCard(context, "清除广告下载的apk", null);
		// The ad card uses its own helper because its size text has a different prefix.
		showAdCacheSize(clearAdApkItem);
		clearAdApkItem.setOnClickListener(new ClearAdApkClickListener(context, clearAdApkItem));
		display_options.addItem(clearAdApkItem);
		return display_options;
	}

	/**
	 * Same pattern as showCacheSize, but fixed to CAHCE_AD with its own label.
	 */
	static void showAdCacheSize(InfoCard item) {
		item.setTexts(null, "已缓存的广告apk大小 : " + CacheManager.getCacheSize(item.getContext(), CacheType.CAHCE_AD));
	}

	/**
	 * Applies the stored preference, not the card label, to the activity's window.
	 */
	public static void openScreenMode(Activity activity) {
		AndroidUtils.setFullScreen(activity, isScreenMode());
	}
}
