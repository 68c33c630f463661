/*
 * Topic list loaded as JSON from the address held by its TopicsManager. setIndicator stores the
 * status indicator, wires retry to init and starts the first load; init marks the indicator
 * loading and runs a TopicsLoadTask, which fills the rows and sets the final status.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.DataStatus;
import com.zenrodor.util.DataStatusIndicator;
import com.zenrodor.util.DataStatusListener;
import com.zenrodor.util.MyListView;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicsListView extends MyListView implements DataStatusListener{
	final TopicsManager manager;
	DataStatusIndicator statusIndicator;

	public TopicsListView(TopicsManager owner, Context context) {
		super(context);
		this.manager = owner;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
		// Items are the JSONObjects set by TopicsLoadTask; if pkid or title is missing the
		// exception is logged, the remaining puts are skipped and the activity still starts.
		JSONObject topic = (JSONObject) this.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putInt(AndroidUtils.getStringRes(R.string.EXTRA_SELECTED), position);
		try {
			bundle.putString("pkid", topic.getString("pkid"));
			bundle.putString("title", topic.getString("title"));
		} catch (JSONException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		AndroidUtils.startActivityWith(this.getContext(), TopicsDetailActivity.class, bundle);
	}

  @Override
  public View getItemView(int position, View cachedView, LayoutInflater inflater) {
     View view1 = inflater.inflate(R.layout.info_item, null);
     TextView titleText = (TextView) view1.findViewById(R.id.TextView01);
     TextView dateView = (TextView) view1.findViewById(R.id.TextView02);

     try {
     // Each row is inflated anew and the item is reparsed from its JSON text; a missing title
     // leaves both fields blank, a missing dateTime only the date.
     JSONObject topic = new JSONObject(this.getItem(position).toString());
     titleText.setText(topic.getString("title"));
     dateView.setText(topic.getString("dateTime"));
     } catch (JSONException e) {
       AndroidUtils.logException(AppContext.getTag(), e);
     }
     return view1;
  }

	@Override
	public void setIndicator(DataStatusIndicator statusIndicator) {
		this.statusIndicator = statusIndicator;
		if(this.statusIndicator != null) {
			this.statusIndicator.setRetryListener(new RetryClickListener(this));
		}
		init();
	}

	final void init() {
		// init needs statusIndicator already set, since it writes the loading status before the
		// task starts.
		this.statusIndicator.setStatus(DataStatus.DATA_STATUS_LOADING);
		new TopicsLoadTask(this).execute(this);
	}
}
