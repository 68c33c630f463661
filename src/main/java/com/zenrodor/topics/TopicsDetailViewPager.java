/*
 * Builds a MyPage per TopicRecord: the title goes in the header, a comment tag sits after it, and
 * a TopicsDetailItem built from the record's pkid and a TopicKey loads the body inside a status
 * indicator.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataStatusIndicator;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.MyViewPager;
import com.zenrodor.util.TagView;

public class TopicsDetailViewPager extends MyViewPager{
	/**
	 * TopicImageGetter receives this pager at construction.
	 */
	TopicImageGetter imageGetter = new TopicImageGetter(this);
	String contentHtml = "";
	TopicsDetailItem pageLoader;
	public TopicsDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View createPageView(LayoutInflater inflater, ViewGroup container, Object data) {
		TopicRecord record = (TopicRecord) data;
		MyPage page = (MyPage) inflater.inflate(R.layout.page, null);
		// Progress and error icons are hidden before any content is added.
		page.hideProgressIcon();
		AndroidUtils.setViewGone(page.errorIcon, true);
		page.titleView.setText(record.getTitle());
		// The comment tag and the page loader share this key, built from the record's title and
		// chat key.
		TopicKey key = new TopicKey(record.getTitle(), record.getChatKey());
		TagView tv = new TagView(getContext(), "评论");
		tv.setOnClickListener(new TopicCommentClickListener(this,  key));
		page.addTabAfterTitle(tv, "编辑", true);
		DataStatusIndicator controller = (DataStatusIndicator) page.inflateContent(R.layout.status_indicator);
		// Overwritten by each createPageView, so it holds only the most recently built page's loader.
		pageLoader = new TopicsDetailItem(this, getContext(),record.getPkid(), key);
		controller.addContentView(pageLoader);
		return page;
	}
}
