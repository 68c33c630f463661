/*
 * ActivityGroup base with the same screen mode, options dialog and statistics handling as
 * MyActivity, but with no content wrapper or banner. Here MessageDialog.setOwner is called from
 * onPause.
 */
package com.zenrodor.util;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;

import com.zenrodor.lscs.R;
import com.zenrodor.options.DisplayCacheOptions;
import com.zenrodor.options.ItemGridDialogs;
import com.umeng.analytics.MobclickAgent;

public class MyActivityGroup extends ActivityGroup {
    AlertDialog optionsDialog;
    boolean optionsMenuHidden = false;
    boolean statisticsDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	DisplayCacheOptions.openScreenMode(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	if (!optionsMenuHidden) {
	    menu.add(0, 0, 4,
		    R.string.options_menu_title);
	    optionsDialog = ItemGridDialogs.createItemDialog(this);
	}
	return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
	// Returning false after showing the dialog keeps the standard menu from opening.
	boolean result = false;
	if (optionsDialog != null) {
	    optionsDialog.show();
	} else {
	    result = super.onMenuOpened(featureId, menu);
	}

	return result;
    }

    @Override
    protected void onResume()
    {
	super.onResume();
	if(!statisticsDisabled)
	{
	    MobclickAgent.onResume(this);
	}
    }

    @Override
    protected void onPause() {
	super.onPause();
	if (!statisticsDisabled) {
	    MobclickAgent.onPause(this);
	}
	MessageDialog.setOwner(this);
    }

}
