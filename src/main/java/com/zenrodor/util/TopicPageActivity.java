/*
 * Activity that shows one topic inside a MyPage. start packs the page name, topic title, URL,
 * loader type and comment prefix into extras. onCreate rebuilds a TopicData from them, picks a
 * detail view by type, adds a comment tab and starts loading. The comment key made from the title
 * and prefix is shared by the topic and the comment tab's click listener.
 */
package com.zenrodor.util;

import android.content.Context;
import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.data_query.NewsParser;
import com.zenrodor.data_query.NewsParserAlt;

public class TopicPageActivity extends MyActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_page_view);

		Bundle extraBundle = getIntent().getExtras();
		String title = extraBundle.getString("title");
		String commentUrlPrefix = extraBundle.getString("comment_prefix");
		TopicKey commentKey = new TopicKey(title, TopicKey.buildStatKey(commentUrlPrefix, title));
		
		TopicData topic = new TopicData();
		topic.setTitle(title);
		topic.setComment(commentKey);
		TopicDetailBase view = createLoader(extraBundle.getInt("type"));
		MyPage page = (MyPage) findViewById(R.id.single_page);
		page.hideProgressIcon();
		AndroidUtils.setViewInvisible(page.errorIcon, true);
		page.titleView.setText(extraBundle.getString("page_name"));
		page.addContent(view);
		
		TagView tabComment = new TagView(this, "\u8bc4\u8bba");
		tabComment.setOnClickListener(new CommentClickListener(this, commentKey));
		page.addTab(tabComment);
		
		// Loading starts only once the view sits in the page and the comment tab is in place.
		view.setTopic(extraBundle.getString("url"), topic);
	}

	public static void start(Context context, String pageTitle, String title, String commentPrefix, String url, int type) {
		Bundle bundle = new Bundle();
		bundle.putString("page_name", pageTitle);
		bundle.putString("title", title);
		bundle.putString("url", url);
		bundle.putInt("type", type);
		bundle.putString("comment_prefix", commentPrefix);
		
		AndroidUtils.startActivityWith(context, TopicPageActivity.class, bundle);
	}
	
	/**
	 * Type 1 gives NewsParser, type 2 gives NewsParserAlt, and any other value gives null.
	 */
	private TopicDetailBase createLoader(int type) {
		TopicDetailBase view = null;
		switch (type) {
		case 1:
			view = new NewsParser(this);
			break;
		case 2:
			view = new NewsParserAlt(this);
			break;
		default:
			break;
		}
		return view;
	}
}
