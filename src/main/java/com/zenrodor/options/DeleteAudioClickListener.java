/*
 * Click handler for the delete-audio card that asks first: a tap shows a choice MessageDialog, and
 * only the confirm path in DeleteAudioConfirmListener removes anything.
 */
package com.zenrodor.options;

import android.content.Context;
import android.view.View;

import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class DeleteAudioClickListener implements View.OnClickListener {
    private final Context context;
    private final InfoCard item;

    DeleteAudioClickListener(Context context, InfoCard item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Context and card are forwarded so the confirm listener can clear the cache and later
        // refresh this card.
        new MessageDialog("亲，真决定删除原声包吗？", DialogType.DIALOG_CHOOSE, new DeleteAudioConfirmListener(this, context, item)).show();
    }
}
