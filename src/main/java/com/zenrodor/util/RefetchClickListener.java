/*
 * A click handler that reruns the owning DataStatusView's fetch for its current URL.
 */
package com.zenrodor.util;

import android.view.View;

class RefetchClickListener implements View.OnClickListener{
	final DataStatusView owner;
	RefetchClickListener(DataStatusView owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.fetchData();
   }
}
