package com.zenrodor.util;

import android.view.View;

class RetryClickListener2 implements View.OnClickListener{
	final DataStatusView owner;
	RetryClickListener2(DataStatusView owner){
		this.owner = owner;
	}
	/**
	 * A retry repeats the load with the URL last given to loadUrl.
	 */
	@Override
	public void onClick(View v) {
		owner.fetchData();
   }
}
