/*
 * Completion callback for the audio clear; it re-reads the CACHE_AUDIO size into the card that
 * started the deletion.
 */
package com.zenrodor.options;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.ActionCallback;
import com.zenrodor.util.CacheType;

class DeleteAudioDoneCallback implements ActionCallback {
    /**
     * Back-reference to the confirm listener that created this callback.
     */
    final DeleteAudioConfirmListener parent;
    private final InfoCard item;

    DeleteAudioDoneCallback(DeleteAudioConfirmListener parent, InfoCard item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onComplete() {
        DisplayCacheOptions.showCacheSize(item, CacheType.CACHE_AUDIO);
    }
}
