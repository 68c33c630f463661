/*
 * WebView with JavaScript on and high render priority whose back key walks back through its own
 * history before falling through to the default handling; loadHtml loads a raw HTML string.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebView extends WebView {
	
	private void init() {
		WebSettings webSettings = getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
	}

	public MyWebView(Context context) {
		super(context);
		init();
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
			goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	public void loadHtml(String body) {
		// No base URL or history URL is given, so relative links in body have nothing to resolve
		// against.
		loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
	}
}
