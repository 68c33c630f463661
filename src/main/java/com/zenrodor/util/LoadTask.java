/*
 * Loads and parses a UrlLoadder's url off the UI thread and records the outcome in the loader's
 * loadState. Back on the UI thread it shows a toast for an error or timeout, then sets the
 * loader's status to normal or empty by whether the parser accepts the result.
 */
package com.zenrodor.util;

import android.os.AsyncTask;

import java.util.concurrent.TimeoutException;

class LoadTask extends AsyncTask<Void, Void, Object>
{
	final UrlLoadder loader;
	
	LoadTask(UrlLoadder loader)
	{
		this.loader = loader;
	}
	
	///只是在后台线程做一些解码，不要做更新ui的操作
	@Override
	protected Object doInBackground(Void... params)
	{
		return parseData(params);
	}
	
	@Override
	protected void onPostExecute(Object data)
	{
		String toast = null;
		// After a failure the result is null, so the status chosen below depends on what isValid
		// says of null.
		if(loader.loadState == ParseResult.PARSE_ERROR)
			toast = "解码出错!";
		else if(loader.loadState == ParseResult.PARSE_TIMEOUT)
			toast = "下载超时，请重试!";
		if(toast!=null)
			ToastUtils.showText(AndroidUtils.getActivity(), toast);
		
		if(loader.contentView.isValid(data))
			loader.updateStatus( DataStatus.DATA_STATUS_NORMAL);
		else
			loader.updateStatus( DataStatus.DATA_STATUS_EMPTY);
	}
	
	protected Object parseData(Void... params)
	{
		try
		{
			// the parser declares no checked exception; this keeps the TimeoutException handler legal
			if(false)
				throw (TimeoutException) null;
			// Set before parsing, so a parse that returns leaves OK, and any throw overwrites it
			// in the handlers below.
			loader.loadState = ParseResult.PARSE_OK;
			return loader.contentView.parse(loader.url);
		}catch(TimeoutException e){
			loader.loadState = ParseResult.PARSE_TIMEOUT;
		}catch(Exception e){
			loader.loadState = ParseResult.PARSE_ERROR;
		}
		
		return null;
	}
}
