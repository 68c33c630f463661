/*
 * An abstract layout whose initStatus inflates a status indicator, puts a DataStatusView inside it
 * and starts fetching url. Subclasses turn the fetched text into views in loadData and add them
 * through addContent. content stays null until initStatus runs, so addContent depends on
 * initStatus having been called first.
 */
package com.zenrodor.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;

public abstract class DataStatusContainer extends LinearLayout{
	public DataStatusView content;
	public DataStatusContainer(Context context) {
		super(context);
	}
	public abstract void loadData(String data);
	public void initStatus(String url){
		DataStatusIndicator indicator = (DataStatusIndicator)AndroidUtils.inflateView(R.layout.status_indicator);
		addView(indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		content = new DataStatusView(this, getContext());
		indicator.addContentView(content);
		content.loadUrl(url);
	}
	public void addContent(View view){
		if(view != null)
			content.addView(view,  LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}
}
