/*
 * Intercepts URL loads in the web view. When webView.substringBetween pulls a non-empty id from
 * the URL using "/v_" and ".html", the page is not loaded. Instead a background task resolves the
 * id to a play address, and then a video activity starts with that address and an orientation
 * flag. Every other URL falls through to WebViewClient's default handling. The page-start,
 * page-finish and error callbacks only call super.
 */
package com.zenrodor.util;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalletia.video.VideoParser;
import com.zenrodor.video.YouKuVideoActivity;

class YouKuWebViewClient extends WebViewClient{
	final YouKuWebView webView;
	YouKuWebViewClient(YouKuWebView view){
		this.webView = view;
	}
	@Override public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		String videoId = webView.substringBetween(url, "/v_", ".html");
		AndroidUtils.logDebug("get video id = " + videoId);
		// An empty id means the URL is not a video page.
		if(videoId.length() != 0){
			new AsyncTask<String, Void, String>() {
				// getPlayUrl waits for the address request, so it runs off the UI thread.
				@Override protected String doInBackground(String... ids) {
					return new VideoParser().getPlayUrl(ids[0]);
				}
				@Override protected void onPostExecute(String playUrl) {
					Intent intent = new Intent(webView.getContext(), YouKuVideoActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        Bundle bundle = new Bundle();
			        // The extra carries the resolved play address, not the id, despite its key.
			        bundle.putString("video_id", playUrl);
			        // is_portial is true only when the configuration is portrait once the address arrives.
			        bundle.putBoolean("is_portial", 
			        		webView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
			        intent.putExtras(bundle);
			        webView.getContext().startActivity(intent);
				}
			}.execute(videoId);
	        // Returning true tells the WebView that the host handled this URL, so it does not
	        // navigate to it.
	        return true;
		}
		// The default returns false, which lets the WebView load the URL itself.
		return super.shouldOverrideUrlLoading(view, url);
	}
	
	@Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
