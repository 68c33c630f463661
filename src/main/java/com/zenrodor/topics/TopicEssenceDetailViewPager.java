/*
 * For each essence title it loads the essence, derives a stat key from the "essence" prefix and
 * the title, and builds a MyPage holding a TopicDetailView plus a comment button.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.MyViewPager;
import com.zenrodor.util.TopicDetailView;

/**
 * One page per essence title, built lazily by createPageView.
 */
public class TopicEssenceDetailViewPager extends MyViewPager {
	public TopicEssenceDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View createPageView(LayoutInflater inflater, ViewGroup container, Object data) {
		String title = (String) data;
		TopicEssence essence = TopicEssence.loadByTitle(title);

		// The same TopicKey is set on the essence and given to the comment button, so both carry
		// this stat key.
		String statKey = TopicKey.buildStatKey("essence", title);
		TopicKey key = new TopicKey(title, statKey);
		essence.setComment(key);
		MyPage page = (MyPage) inflater.inflate(R.layout.page, null);
		page.titleView.setText(title);
		// The error and progress icons act as click targets, wired to the prev and next listeners,
		// each given this pager.
		page.errorIcon.setOnClickListener(new TopicEssencePrevListener(this));
		page.progressIcon.setOnClickListener(new TopicEssenceNextListener(this));
		TopicDetailView loader = new TopicDetailView(this.getContext());
		loader.setTopic(essence);
		page.addContent(loader);
		page.addTab(CardData.createCommentButton(getContext(), key));
		return page;
	}
}
