/*
 * Click handler for the feedback card: a tap creates a FeedbackAgent for the activity, syncs it,
 * then opens its feedback screen.
 */
package com.zenrodor.options;

import android.view.View;

import com.umeng.fb.FeedbackAgent;

class FeedbackClickListener implements View.OnClickListener {
    final OptionsAboutActivity activity;

    FeedbackClickListener(OptionsAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackAgent fb = new FeedbackAgent(activity);
        // The sync runs before the screen is started.
        fb.sync();
        fb.startFeedbackActivity();
    }
}
