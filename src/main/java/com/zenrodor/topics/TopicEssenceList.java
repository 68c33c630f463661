/*
 * List of essence titles from TopicEssence.queryTitles; tapping a row opens
 * TopicEssenceDetailActivity with the whole title list and the tapped position, so the pager
 * starts on that title.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;

import java.util.ArrayList;

public class TopicEssenceList extends MyListView {
	/**
	 * Field initialisers run after super returns and before the constructor body, so the list is
	 * ready for setData.
	 */
	ArrayList<String> essenceKeys = TopicEssence.queryTitles();

	public TopicEssenceList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setData(essenceKeys);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The same list backs the rows, so position indexes the titles sent here.
		bundle.putStringArrayList(AndroidUtils.getStringRes(R.string.EXTRA_ESSENCE_TITLES), essenceKeys);
		bundle.putInt(AndroidUtils.getStringRes(R.string.EXTRA_SELECTED), position);
		AndroidUtils.startActivityWith(getContext(), TopicEssenceDetailActivity.class, bundle);
	}

	@Override
	public View getItemView(int position, View cachedView, LayoutInflater inflater) {
		TopicEssenceListHolder holder = null;
		// A row is inflated and tagged with a new holder only when no recycled view is given;
		// otherwise its tagged holder is reused.
		if(cachedView == null) {
			cachedView = inflater.inflate(R.layout.topic_essence_list_item, null);
			holder = new TopicEssenceListHolder(this);
			holder.titleView = (TextView) cachedView.findViewById(R.id.TextView01);
			cachedView.setTag(holder);
		} else {
			holder = (TopicEssenceListHolder) cachedView.getTag();
		}
		String title = (String) getItem(position);
		holder.titleView.setText(title);
		return cachedView;
	}
}
