/*
 * Shows one topic page inside a DataStatusIndicator. The constructor inflates topic_article and
 * keeps its title, summary, count and ad views. setIndicator starts the first load, and the retry
 * view can run reload again. Loading runs in TopicsDetailLoadTask, which gets the pager rather
 * than this item, so results come back through the pager.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CommentPanel;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataStatus;
import com.zenrodor.util.DataStatusIndicator;
import com.zenrodor.util.DataStatusListener;

class TopicsDetailItem extends LinearLayout implements DataStatusListener {
    final TopicsDetailViewPager pager;
    TextView titleView;
    TextView summaryView;
    LinearLayout adContainer;
    TextView replyCountView;
    TextView viewCountView;
    TopicKey chatItem;
    private String topicId;
    /**
     * Null until setIndicator runs; setStatus does nothing while it is null.
     */
    DataStatusIndicator statusIndicator;

    public TopicsDetailItem(TopicsDetailViewPager _pager, Context context,
	    String _topicId, TopicKey _item) {
	super(context);
	pager = _pager;
	chatItem = _item;
	topicId = _topicId;

	View view = AndroidUtils.inflateView(R.layout.topic_article);
	addView(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	titleView = (TextView) view.findViewById(R.id.topic_article_title);
	summaryView = (TextView) view.findViewById(R.id.title);
	adContainer = (LinearLayout) view.findViewById(R.id.ad_container);
	replyCountView = (TextView) view.findViewById(R.id.reply_count);
	viewCountView = (TextView) view.findViewById(R.id.view_count);
    }

    /**
     * DataStatusIndicator.addContentView calls this right after adding the item. It links the retry
     * view to reload and starts the first load.
     */
    @Override
    public void setIndicator(DataStatusIndicator indicator) {
	statusIndicator = indicator;
	if (statusIndicator != null) {
	    statusIndicator.setRetryListener(new TopicsDetailRetryListener(this));
	}
	reload();
    }

    /**
     * Sets LOADING before the task starts, so the indicator shows loading while the task runs; the
     * task receives only topicId.
     */
    final void reload() {
	setStatus(DataStatus.DATA_STATUS_LOADING);
	TopicsDetailLoadTask task = new TopicsDetailLoadTask(pager);
	task.execute(new String[] { topicId });
    }

    void setStatus(DataStatus status) {
	if (statusIndicator != null) {
	    statusIndicator.setStatus(status);
	}
    }

    /**
     * Builds a CommentPanel for chatItem and appends its view to adContainer. adContainer is never
     * cleared, so each call adds another panel. It then passes false to setViewInvisible for both
     * counts.
     */
    public void addAdView() {
	CommentPanel adPanel = new CommentPanel(getContext(), chatItem);
	View adView = adPanel.createItemView();
	adView.setBackgroundResource(R.drawable.listitem_background_bottom);
	adContainer.addView(adView, LayoutParams.FILL_PARENT,
		LayoutParams.WRAP_CONTENT);
	AndroidUtils.setViewInvisible(replyCountView, false);
	AndroidUtils.setViewInvisible(viewCountView, false);
    }
}
