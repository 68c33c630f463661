/*
 * Restarts the loader's data load each time the view it is attached to is tapped.
 */
package com.zenrodor.util;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{
	final UrlLoadder loader;
	
	ReloadClickListener(UrlLoadder loader)
	{
		this.loader = loader;
	}
	
	@Override
	public void onClick(View v)
	{
		loader.loadData();
	}
}
