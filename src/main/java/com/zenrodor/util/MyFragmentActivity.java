/*
 * FragmentActivity base with the same screen mode, options dialog, statistics and MessageDialog
 * owner handling as MyActivity, and the same layout-plus-banner wrapper. setContentView builds the
 * whole wrapper before handing it to the superclass, and setAdEnabled must come before that call.
 */
package com.zenrodor.util;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalletia.advertise.BannerAdView;
import com.zenrodor.lscs.R;
import com.zenrodor.options.DisplayCacheOptions;
import com.zenrodor.options.ItemGridDialogs;
import com.umeng.analytics.MobclickAgent;

public class MyFragmentActivity extends FragmentActivity {
    AlertDialog optionsDialog;
    boolean optionsMenuHidden = false;
    boolean statisticsDisabled = false;
    boolean adEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	DisplayCacheOptions.openScreenMode(this);
    }

    public void setAdEnabled(boolean adFlag) {
	adEnabled = adFlag;
    }

    @Override
    public void setContentView(int layoutResId) {
	LinearLayout view = new LinearLayout(this);
	view.setOrientation(LinearLayout.VERTICAL);
	// Height 0 with weight 1 makes the content take exactly the height the banner leaves, so the
	// banner stays at the bottom.
	LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.FILL_PARENT, 0, 1);
	view.addView(AndroidUtils.inflateView(layoutResId), lparams);

	if (adEnabled) {
	    BannerAdView adView = BannerAdView.create(this,
		    "YOUR_AD_PUBLISHER_ID");
	    if (adView != null) {
		view.addView(adView);
	    }
	}
	super.setContentView(view);
    }

    public void disableStatistics() {
	statisticsDisabled = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	if (!optionsMenuHidden) {
	    // The one item makes onMenuOpened run; a new dialog is built each time the menu is
	    // created.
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
    protected void onResume() {
	super.onResume();
	if (!statisticsDisabled) {
	    MobclickAgent.onResume(this);
	}
	// Each resume makes this activity the owner that MessageDialog uses.
	MessageDialog.setOwner(this);
    }

    @Override
    protected void onPause() {
	super.onPause();
	if (!statisticsDisabled) {
	    MobclickAgent.onPause(this);
	}
    }
}
