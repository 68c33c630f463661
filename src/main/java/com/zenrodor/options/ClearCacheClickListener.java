/*
 * Click handler for the general cache card: a tap starts clearing the CACHE_OTHER cache, and
 * ClearOtherCacheCallback refreshes the same card's size once the clear reports completion.
 */
package com.zenrodor.options;

import android.content.Context;
import android.view.View;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.CacheManager;
import com.zenrodor.util.CacheType;

class ClearCacheClickListener implements View.OnClickListener {
    private final Context context;
    private final InfoCard item;

    ClearCacheClickListener(Context context, InfoCard item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only CACHE_OTHER is passed here; the audio and ad caches are cleared by their own cards.
        CacheManager.clearCacheAsync(context, new ClearOtherCacheCallback(this, item), CacheType.CACHE_OTHER);
    }
}
