/*
 * Click handler for the screen-mode card: each tap flips the stored full-screen preference and
 * relabels the card.
 */
package com.zenrodor.options;

import android.view.View;

import com.zenrodor.project_util.InfoCard;

class ScreenModeClickListener implements View.OnClickListener {
    private final InfoCard item;

    ScreenModeClickListener(InfoCard item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The new value is the negation of the saved preference, not of the window's current
        // state.
        DisplayCacheOptions.updateScreenMode(item, !DisplayCacheOptions.isScreenMode());
    }
}
