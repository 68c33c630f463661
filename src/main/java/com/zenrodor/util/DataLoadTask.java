/*
 * Fetches the text at params[0] on a background thread for a DataStatusView and drives its
 * indicator. The indicator shows loading before the fetch and empty on a null result. Otherwise it
 * shows normal and then the container's loadData receives the text.
 */
package com.zenrodor.util;

import android.os.AsyncTask;

class DataLoadTask extends AsyncTask<String, Void, String>{
	final DataStatusView owner;
	DataLoadTask(DataStatusView owner){
		this.owner = owner;
	}
	@Override
	protected String doInBackground(String... params) {
		return fetch(params);
	}
	protected String fetch(String... params) {
		return HttpUtils.requestString(params[0], null);
	}
	protected void onResult(String result){
		if(result == null)
			owner.indicator.setStatus(DataStatus.DATA_STATUS_EMPTY);
		else{
			owner.indicator.setStatus(DataStatus.DATA_STATUS_NORMAL);
			owner.owner.loadData(result);
		}
	}
	@Override protected void onPostExecute(String result) {
		onResult(result);
		super.onPostExecute(result);
	}
	@Override protected void onPreExecute() {
		owner.indicator.setStatus(DataStatus.DATA_STATUS_LOADING);
		super.onPreExecute();
	}
}
