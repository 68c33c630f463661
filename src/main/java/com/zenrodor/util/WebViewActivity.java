/*
 * Activity that shows a titled MyPage holding the you_ku_html_view layout and loads the search_key
 * extra into its web view as a URL.
 */
package com.zenrodor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrodor.lscs.R;

public class WebViewActivity extends MyActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_page_view);

		Bundle extraBundle = getIntent().getExtras();
		MyPage page = (MyPage) findViewById(R.id.single_page);
		page.setTitle(extraBundle.getString("page_title"));
		page.inflateContent(R.layout.you_ku_html_view);
		
		String searchKey = extraBundle.getString("search_key");
		YouKuWebView webView = (YouKuWebView) findViewById(R.id.you_ku_html_view);
		webView.loadUrl(searchKey);
	}

	public static void start(Context context, String searchKey, String pageTitle) {
		Intent intent = new Intent(context, WebViewActivity.class);
		// With CLEAR_TOP, an instance of this activity already in the task has the activities
		// above it closed instead of another copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		bundle.putString("search_key", searchKey);
		bundle.putString("page_title", pageTitle);
		
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
}
