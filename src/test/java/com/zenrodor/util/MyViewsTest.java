/*
 * Tests custom views in a bare activity that is built and handed to AndroidUtils before each test.
 * They check that MyPage puts a tab after a titled one or in its place. They check that MyListView
 * counts each footer once. They also check that an AsyncImageView keeps the image asked for last
 * when an earlier load is delivered after it.
 */
package com.zenrodor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyViewsTest {
	private Activity activity;

	@Before
	public void attach() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The utilities get this activity before any view in a test is built.
		AndroidUtils.setActivity(activity);
	}

	@Test
	public void aTabAfterATitleGoesAfterItOrReplacesIt() {
		MyPage page = new MyPage(activity);
		for (String title : new String[] { "卡组", "编辑", "分享" })
			page.addTabView(new TagView(activity, title));
		// With false the new tab goes after "编辑", and with true it takes "编辑"'s place: first "卡组
		// 编辑 评论 分享", then "卡组 保存 评论 分享".
		page.addTabAfterTitle(new TagView(activity, "评论"), "编辑", false);
		assertEquals("卡组 编辑 评论 分享", tabs(page));
		page.addTabAfterTitle(new TagView(activity, "保存"), "编辑", true);
		assertEquals("卡组 保存 评论 分享", tabs(page));
	}

	/**
	 * Joins the texts of the tab container's children with single spaces, in order.
	 */
	private static String tabs(MyPage page) {
		ViewGroup tabs = (ViewGroup) page.findViewById(R.id.tab_container);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < tabs.getChildCount(); i++)
			s.append(i == 0 ? "" : " ").append(((TextView) tabs.getChildAt(i)).getText());
		return s.toString();
	}

	@Test
	public void eachFooterIsShownOnce() {
		MyListView list = new MyListView(activity) {
			@Override
			public View getItemView(int position, View convertView, LayoutInflater inflator) {
				return new TextView(activity);
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		};
		list.addFooter(new TextView(activity));
		list.addFooter(new TextView(activity));
		// No items and two footers give an adapter count of 2, one per footer.
		assertEquals(2, ((ListView) list.findViewById(R.id.list_view)).getAdapter().getCount());
	}

	@Test
	public void aReusedImageViewKeepsTheImageAskedForLast() throws Exception {
		String earlier = png("earlier.png"), latest = png("latest.png");
		// The latest image is loaded into the cache first, so the bitmap the view ends with can be
		// compared by identity.
		Bitmap shown = BitmapCache.getInstance(activity).loadBitmap(latest, 100);
		// The earlier image is read at once; it is delivered after the view is given the latest one.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		AsyncImageView view = new AsyncImageView(activity);
		view.loadImage(earlier, 100, () -> {});
		view.loadImage(latest, 100, () -> {});
		AppRunner.idle(100);
		// The bitmap shown must be the cached latest one, even though the earlier image's load
		// also completes.
		assertSame(shown, ((BitmapDrawable) view.getDrawable()).getBitmap());
	}

	private String png(String name) throws Exception {
		File file = new File(activity.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank 40 by 30 PNG; the two files differ only by path, which is all the test
			// needs.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}
}
