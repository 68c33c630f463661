package com.zenrodor.card_diy;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

class BackgroundPickClickListener implements View.OnClickListener {
    final CardDiyCreateActivity activity;

    BackgroundPickClickListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.actionButton = (Button) v;
        // The popup is built on the first click. createBackgroundPopup must set backgroundPopup,
        // because the next line uses it.
        if (this.activity.backgroundPopup == null) {
            this.activity.createBackgroundPopup();
        }
        this.activity.backgroundPopup.showAtLocation(this.activity.cardFrame, Gravity.CENTER, 0, 0);
    }
}
