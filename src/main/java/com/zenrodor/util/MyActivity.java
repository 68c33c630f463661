/*
 * Base activity that applies DisplayCacheOptions.openScreenMode on create and places every layout
 * set by resource id above an optional banner ad. It swaps the options menu for a grid dialog from
 * ItemGridDialogs and reports resume and pause to MobclickAgent unless statistics are disabled. On
 * each resume it makes itself MessageDialog's owner. setAdEnabled works only before
 * setContentView, and disableOptionsMenu only before the menu is first created.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalletia.advertise.BannerAdView;
import com.zenrodor.lscs.R;
import com.zenrodor.options.DisplayCacheOptions;
import com.zenrodor.options.ItemGridDialogs;
import com.umeng.analytics.MobclickAgent;

public class MyActivity extends Activity {
    AlertDialog optionsDialog;
    boolean optionsMenuHidden = false;
    boolean statisticsDisabled = false;
    boolean adEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	DisplayCacheOptions.openScreenMode(this);
    }

    @Override
    public void setContentView(int layoutResId) {
	LinearLayout view = new LinearLayout(this);
	view.setOrientation(LinearLayout.VERTICAL);
	super.setContentView(view);
	// Weight 1 gives the content any height left beyond its own and the banner's.
	LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
	view.addView(AndroidUtils.inflateView(layoutResId), lparams);

	if (adEnabled) {
	    BannerAdView adView = BannerAdView.create(this,
		    "YOUR_AD_PUBLISHER_ID");
	    // When BannerAdView.create returns null, the content stands alone.
	    if (adView != null) {
		view.addView(adView);
	    }
	}
    }

    public void disableOptionsMenu() {
	optionsMenuHidden = true;
    }

    public void setAdEnabled(boolean adFlag) {
	adEnabled = adFlag;
    }

    public void disableStatistics() {
	statisticsDisabled = true;
    }

    public void enableStatistics() {
	statisticsDisabled = false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	if (!optionsMenuHidden) {
	    // The one item keeps the menu from being empty so onMenuOpened is reached; a new dialog is
	    // built each time this runs.
	    menu.add(0, 0, 4,
		    R.string.options_menu_title);
	    optionsDialog = ItemGridDialogs.createItemDialog(this);
	}
	return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
	// Returning false after showing the dialog keeps the standard menu from opening; with no
	// dialog, the superclass decides.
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
