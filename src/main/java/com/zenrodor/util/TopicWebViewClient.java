/*
 * Once a topic page has finished loading in the web view, appends a full-width comment panel for
 * the topic's comment key to the given container, with a split-line background.
 */
package com.zenrodor.util;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CommentPanel;

class TopicWebViewClient extends WebViewClient
{
	final TopicDetailView view;
	private final TopicData topic;
	private final LinearLayout container;
	/**
	 * Kept per client instance, so a second client on the same container would add a second panel.
	 */
	private boolean commentAdded;
	
	TopicWebViewClient(TopicDetailView view, TopicData topic, LinearLayout container)
	{
		super();
		this.view = view;
		this.topic = topic;
		this.container = container;
	}
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		// The page can finish more than once (a reload, frames); the comment panel is added once.
		if(commentAdded)
			return;
		commentAdded = true;
		// this.view is the detail view that owns this client, not the WebView parameter; its
		// context builds the panel.
		CommentPanel panel = new CommentPanel(this.view.getContext(), topic.comment);
		View commentView = panel.createItemView();
		commentView.setBackgroundResource(R.drawable.bg_split_line);
		container.addView(commentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}
}
