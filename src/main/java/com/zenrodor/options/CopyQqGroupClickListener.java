/*
 * Click handler for the group-number card; a tap calls CardData.copyGroupNumber, which takes no
 * argument, so the stored activity is not passed on.
 */
package com.zenrodor.options;

import android.view.View;

import com.zenrodor.project_util.CardData;

class CopyQqGroupClickListener implements View.OnClickListener {
    final OptionsAboutActivity activity;

    CopyQqGroupClickListener(OptionsAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardData.copyGroupNumber();
    }
}
