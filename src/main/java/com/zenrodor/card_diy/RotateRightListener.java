/*
 * Button handler that rotates the activity's source bitmap by 90 degrees and shows the result in
 * the background image view.
 */
package com.zenrodor.card_diy;

import android.view.View;

class RotateRightListener implements View.OnClickListener {
    final CardDiyCreateActivity activity;

    RotateRightListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // sourceBitmap is overwritten, so each tap builds on the previous one; four taps bring the
        // image back to its start.
        this.activity.sourceBitmap = this.activity.rotateBitmap(this.activity.sourceBitmap, 90);
        this.activity.backgroundImage.setImageBitmap(this.activity.sourceBitmap);
    }
}
