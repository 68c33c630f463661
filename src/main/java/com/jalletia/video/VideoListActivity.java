/*
 * Shows a list of videos for a search key, with a search box above it. onCreate wires the loader,
 * the adapter and three listeners, which all share this activity's countView, adapter, loader and
 * searchKey. The first load uses the search_key extra that start puts in the intent. Later loads
 * come from scrolling to the end, with the same key, or from the search box, with a new one.
 */
package com.jalletia.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyEditText;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.UrlLoadder;

public class VideoListActivity extends MyActivity {

	TextView countView;
	VideoListAdapter adapter;
	UrlLoadder loader;
	String searchKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_game_list);
		MyPage page = (MyPage) findViewById(R.id.page);
		page.setTitle(AndroidUtils.getStringRes(R.string.vedio_rank));
		// The title view doubles as the counter, so CountTextUpdater replaces the title with the
		// title plus the loaded and total counts.
		countView = page.titleView;
		View head = page.inflateContent(R.layout.search_input);
		loader = (UrlLoadder) head.findViewById(R.id.urlLoader);
		adapter = new VideoListAdapter(this);
		loader.addContentView(adapter);
		// Set before setUrl below, so the listener is in place for the first load.
		adapter.setListener(new CountTextUpdater(this));
		adapter.setScrollListener(new ListScrollListener(this));
		Bundle data = getIntent().getExtras();
		searchKey = data.getString("search_key");
		loader.setUrl(searchKey);
		MyEditText editText = (MyEditText) findViewById(R.id.keyBox);
		editText.setListener(new SearchSubmitListener(this, editText));
	}

	public static void start(Context context, String search_key) {
		Intent intent = new Intent(context, VideoListActivity.class);
		// CLEAR_TOP removes any activities above an existing instance of this screen in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle data = new Bundle();
		data.putString("search_key", search_key);
		intent.putExtras(data);
		context.startActivity(intent);
	}

}
