/*
 * Handler that moves the deck detail screen to the next deck, or shows a toast when the current
 * deck is the last one.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.ToastUtils;

class NextCardClickListener implements View.OnClickListener {
    final CardGroupDetailActivity activity;
    NextCardClickListener(CardGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With cardCount 5, index 4 shows the toast, while index 2 becomes 3 before showCard is
        // called.
        if (activity.currentIndex == activity.cardCount - 1) {
            ToastUtils.showResource(activity, R.string.last_card);
        } else {
            activity.showCard(++activity.currentIndex);
        }
    }
}
