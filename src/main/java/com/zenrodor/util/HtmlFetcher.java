/*
 * Fetches and parses a page with jsoup inside the constructor, blocking the calling thread. A
 * socket timeout after 30 seconds shows a toast and tries again, repeating until success or a
 * different error. Any other exception shows an error toast and leaves getDocument returning null.
 */
package com.zenrodor.util;

import java.net.SocketTimeoutException;

import org.jsoup.nodes.Document;

public class HtmlFetcher {
	private Document document;
	public HtmlFetcher(String absoluteUrl){
		while(true){
			try {
				document = org.jsoup.Jsoup.connect(absoluteUrl).timeout(30000).get();
				break;
			} catch (SocketTimeoutException exception) {
				showTimeoutMessage(absoluteUrl);
			} catch (Exception e) {
				e.printStackTrace();
				showAccessError(absoluteUrl);
				break;
			} 
		}
	}
	public Document getDocument(){
		return document;
	}
    public void showAccessError(final String url){
		ToastUtils.showText(AndroidUtils.getActivity(), "访问出错，请重式");
    }
    public void showTimeoutMessage(final String url){
    	ToastUtils.showText(AndroidUtils.getActivity(), "访问超时，重试中...");
    }
}
