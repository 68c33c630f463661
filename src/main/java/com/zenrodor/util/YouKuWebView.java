package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;

public class YouKuWebView extends MyWebView {

	public YouKuWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.setWebViewClient(new YouKuWebViewClient(this));
	}
	
	/**
	 * Returns the text after the first prefix, up to the next subfix. A null subfix takes the rest
	 * of the content, and a missing marker gives "".
	 */
	public String substringBetween(String content, String prefix, String subfix) {
		int start = content.indexOf(prefix);
		if(start == -1) {
			AndroidUtils.logDebug("failed to find prefix: " + prefix);
			return "";
		}
		
		start += prefix.length();
		if(subfix == null)
			return content.substring(start);
		
		int end = content.indexOf(subfix, start);
		if(end == -1) {
			AndroidUtils.logError("failed to find subfix: " + subfix);
			return "";
		}
		
		return content.substring(start, end);
	}

}
