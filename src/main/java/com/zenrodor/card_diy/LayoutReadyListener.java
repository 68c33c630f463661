/*
 * Runs on each pre-draw of the create screen but does its work only once: it records the card
 * frame's width and height, binds the views and applies template 0.
 */
package com.zenrodor.card_diy;

import android.view.ViewTreeObserver;

class LayoutReadyListener implements ViewTreeObserver.OnPreDrawListener {
    final CardDiyCreateActivity activity;

    LayoutReadyListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        if (!this.activity.initialized) {
            // The flag is set first, so the block never runs twice even though the listener stays
            // registered.
            this.activity.initialized = true;
            // The size is stored before bindViews and selectTemplate, so they can read viewWidth
            // and viewHeight.
            this.activity.viewWidth = this.activity.cardFrame.getWidth();
            this.activity.viewHeight = this.activity.cardFrame.getHeight();
            this.activity.bindViews();
            this.activity.selectTemplate(0);
        }
        return true;
    }
}
