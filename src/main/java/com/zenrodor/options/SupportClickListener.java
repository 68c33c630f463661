/*
 * Click handler for the rating card: a tap opens the app's market page through
 * AndroidUtils.openInMarket.
 */
package com.zenrodor.options;

import android.view.View;

import com.zenrodor.util.AndroidUtils;

class SupportClickListener implements View.OnClickListener {
    /**
     * Held by this listener; onClick does not use it.
     */
    final OptionsAboutActivity activity;

    SupportClickListener(OptionsAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.openInMarket();
    }
}
