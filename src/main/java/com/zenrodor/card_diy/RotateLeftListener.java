/*
 * Button handler that rotates the activity's source bitmap by -90 degrees and shows the result in
 * the background image view.
 */
package com.zenrodor.card_diy;

import android.view.View;

class RotateLeftListener implements View.OnClickListener {
    final CardDiyCreateActivity activity;

    RotateLeftListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The rotated bitmap replaces sourceBitmap, so repeated taps add up: two taps give -180
        // degrees.
        this.activity.sourceBitmap = this.activity.rotateBitmap(this.activity.sourceBitmap, -90);
        this.activity.backgroundImage.setImageBitmap(this.activity.sourceBitmap);
    }
}
