/*
 * Handles the answer from the delete-audio dialog. Confirming starts clearing the CACHE_AUDIO
 * cache and deletes the directory returned by AppPaths.getOriginalDir. Cancelling leaves
 * everything as it was.
 */
package com.zenrodor.options;

import android.content.Context;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.CacheType;
import com.zenrodor.util.CacheManager;
import com.zenrodor.util.DialogCallback;
import com.zenrodor.util.FileUtil;

class DeleteAudioConfirmListener implements DialogCallback {
    final DeleteAudioClickListener parent;
    private final Context context;
    private final InfoCard item;

    DeleteAudioConfirmListener(DeleteAudioClickListener parent, Context context, InfoCard item) {
        this.parent = parent;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onConfirm(String input) {
        // DeleteAudioDoneCallback rewrites the card's size once the clear reports completion.
        CacheManager.clearCacheAsync(context, new DeleteAudioDoneCallback(this, item), CacheType.CACHE_AUDIO);
        // Runs as soon as clearCacheAsync returns, not from the completion callback.
        FileUtil.deletePath(AppPaths.getOriginalDir());
    }

    /**
     * Dismissing the dialog deletes nothing and leaves the card text unchanged.
     */
    @Override
    public void onCancel() {

    }
}
