/*
 * Keeps the URL and runs a DataLoadTask for it, both from loadUrl and whenever the indicator's
 * retry listener is clicked. The indicator must be set before a load starts, because the task
 * updates it in onPreExecute. setIndicator also installs the retry listener.
 */
package com.zenrodor.util;

import android.content.Context;
import android.widget.LinearLayout;

class DataStatusView extends LinearLayout implements DataStatusListener{
	String url;
	final DataStatusContainer owner;
	DataStatusIndicator indicator;
	public DataStatusView(DataStatusContainer owner, Context context) {
		super(context);
		this.owner = owner;
	}
	public void loadUrl(String link){
		url = link;
		fetchData();
	}
	final void fetchData(){
		new DataLoadTask(this).execute(new String[]{url});
	}
	@Override public void setIndicator(DataStatusIndicator indicator) {
		this.indicator = indicator;
		if(this.indicator != null)
			this.indicator.setRetryListener(new RefetchClickListener(this));
	}
}
