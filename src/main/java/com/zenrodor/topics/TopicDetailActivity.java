/*
 * Hosts a TopicDetail and feeds it the type, title and url extras that start packs into the
 * intent.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;

public class TopicDetailActivity extends MyActivity{
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_detail);
		TopicDetail pager = (TopicDetail) findViewById(R.id.pager);
		// Assumes the activity was launched through start, so the bundle and its three keys are
		// present.
		Bundle bundle = this.getIntent().getExtras();

		pager.load(bundle.getString("type"), bundle.getString("title"), bundle.getString("url"));
	}

	public static void start(Context context, String type,  String title, String url) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("url", url);
		bundle.putString("type", type);
		AndroidUtils.startActivityWith(context, TopicDetailActivity.class, bundle);
	}
}
