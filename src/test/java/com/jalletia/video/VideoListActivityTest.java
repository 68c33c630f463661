package com.jalletia.video;

import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.util.MyEditText;
import com.zenrodor.video.VideoHomePageTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoListActivityTest {

	/** Searches the keyword from the 视频 tab and waits for the first results. */
	public static VideoListActivity open(String keyword) throws Exception {
		MainActivity main = AppRunner.startMain();
		VideoHomePageTest.search((MyEditText) VideoHomePageTest.openVideos(main).findViewById(R.id.key_input), keyword);
		VideoListActivity list = AppRunner.next(main, VideoListActivity.class);
		awaitLoaded(list);
		return list;
	}

	/** Runs the main looper until the loader's spinner is gone (the search runs on a worker thread). */
	static void awaitLoaded(VideoListActivity list) throws InterruptedException {
		View loading = list.findViewById(R.id.data_loading);
		for (int i = 0; i < 400 && loading.getVisibility() != View.GONE; i++) {
			Thread.sleep(25);
			AppRunner.idle(0);
		}
		assertEquals(View.GONE, loading.getVisibility());
	}

	/** Waits for the thumbnail downloads under way and hands them to their rows. */
	static void awaitThumbnails() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getSimpleName().equals("ImageLoadThread"))
				t.join();
		AppRunner.idle(0);
	}

	static List<String> vids(VideoListActivity list) {
		List<String> vids = new ArrayList<>();
		for (Object item : list.adapter.items)
			vids.add(((VideoItem) item).vid);
		return vids;
	}

	/** Brings the last row into view (a list tall enough to show all) and lets the list come to rest. */
	static void scrollToEnd(VideoListActivity list) throws InterruptedException {
		ListView view = (ListView) list.adapter.findViewById(R.id.list_view);
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 5000);
		shadowOf(view).getOnScrollListener().onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		awaitLoaded(list);
	}

	@Test
	public void searchListsMatchingVideosPageByPageAndANewKeywordReloads() throws Exception {
		VideoListActivity list = open("天梯 卡组 解说 对战");
		AppRunner.idle(500);
		AppRunner.screenshot(root(list), "video_list");
		assertEquals(List.of("v1001", "v1002", "v1003", "v1005", "v1007", "v1008", "v1009", "v1010", "v1011", "v1012"),
				vids(list));
		assertEquals("视频搜索 ( 10 / 11 ) ", list.countView.getText().toString());
		View row = list.adapter.getItemView(0, null, null);
		assertEquals("天梯冲分实况：快攻猎人", text(row, R.id.titleView));
		assertEquals("12分34秒", text(row, R.id.durationView));

		// a row reused before its thumbnail arrives keeps the thumbnail of the video it now shows
		list.adapter.imageLoader = new ImageLoader();
		ImageView second = (ImageView) list.adapter.getItemView(1, null, null).findViewById(R.id.thumbView);
		awaitThumbnails();
		View reused = list.adapter.getItemView(0, null, null);
		list.adapter.getItemView(1, reused, null);
		awaitThumbnails();
		assertNotNull(second.getDrawable());
		assertSame(second.getDrawable(), ((ImageView) reused.findViewById(R.id.thumbView)).getDrawable());

		scrollToEnd(list);
		assertEquals(11, list.adapter.items.size());
		assertEquals("v1013", vids(list).get(10));
		assertEquals("视频搜索 ( 11 / 11 ) ", list.countView.getText().toString());
		// the end was reached on page 2: no further pages are fetched, and the next scroll only tells so
		assertEquals(2, list.adapter.page);
		scrollToEnd(list);
		assertEquals(11, list.adapter.items.size());
		assertEquals("已是列表尾部了...", toast());

		VideoHomePageTest.search((MyEditText) list.findViewById(R.id.keyBox), "搞笑");
		awaitLoaded(list);
		assertEquals(List.of("v1004", "v1011"), vids(list));
		assertEquals("视频搜索 ( 2 / 2 ) ", list.countView.getText().toString());
		assertEquals(1, list.adapter.page);
	}
}
