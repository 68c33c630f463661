/*
 * Completion callback for the general cache clear; it rewrites the card's size line through
 * DisplayCacheOptions.showCacheSize with CACHE_OTHER.
 */
package com.zenrodor.options;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.ActionCallback;
import com.zenrodor.util.CacheType;

class ClearOtherCacheCallback implements ActionCallback {
    /**
     * Back-reference to the listener that created this callback.
     */
    final ClearCacheClickListener parent;
    private final InfoCard item;

    ClearOtherCacheCallback(ClearCacheClickListener parent, InfoCard item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onComplete() {
        DisplayCacheOptions.showCacheSize(item, CacheType.CACHE_OTHER);
    }
}
