/*
 * Completion callback for the ad-apk clear; it re-reads the ad cache size into the card that
 * started the clear.
 */
package com.zenrodor.options;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.ActionCallback;

class ClearAdApkDoneCallback implements ActionCallback {
    /**
     * Back-reference to the listener that created this callback.
     */
    final ClearAdApkClickListener parent;
    private final InfoCard item;

    ClearAdApkDoneCallback(ClearAdApkClickListener parent, InfoCard item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onComplete() {
        DisplayCacheOptions.showAdCacheSize(item);
    }
}
