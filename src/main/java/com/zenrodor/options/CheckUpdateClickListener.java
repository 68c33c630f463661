/*
 * Click handler for the version card on the about page: a tap passes the owning activity to
 * AppUpdater.manualUpdate.
 */
package com.zenrodor.options;

import android.view.View;

import com.zenrodor.util.AppUpdater;

class CheckUpdateClickListener implements View.OnClickListener {
    final OptionsAboutActivity activity;

    CheckUpdateClickListener(OptionsAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The stored activity is the only argument, so it serves as the context for the update
        // check.
        AppUpdater.manualUpdate(activity);
    }
}
