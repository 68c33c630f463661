/*
 * Click handler for the ad-apk card: a tap starts clearing the CAHCE_AD cache, and
 * ClearAdApkDoneCallback rewrites the same card's size text when the clear reports completion.
 */
package com.zenrodor.options;

import android.content.Context;
import android.view.View;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.CacheManager;
import com.zenrodor.util.CacheType;

class ClearAdApkClickListener implements View.OnClickListener {
    private final Context context;
    private final InfoCard item;

    ClearAdApkClickListener(Context context, InfoCard item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The card is handed to the callback so the size shown on it can be re-read after the
        // clear.
        CacheManager.clearCacheAsync(context, new ClearAdApkDoneCallback(this, item), CacheType.CAHCE_AD);
    }
}
