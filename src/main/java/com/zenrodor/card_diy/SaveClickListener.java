/*
 * Save button handler for the create screen: it copies the typed name into the curved text view,
 * renders the card into a bitmap and saves it only if free storage covers the bitmap's size in
 * kilobytes, otherwise it shows the storage-full hint.
 */
package com.zenrodor.card_diy;

import android.graphics.Bitmap;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ToastUtils;

class SaveClickListener implements View.OnClickListener {
    final CardDiyCreateActivity activity;

    SaveClickListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The name has to reach curveText before renderCard, or the saved image would show the old
        // text.
        this.activity.curveText.setText(this.activity.nameInput.getText());
        Bitmap bitmap = this.activity.renderCard();
        if (AndroidUtils.hasEnoughStorage(AndroidUtils.getBitmapSizeKb(bitmap))) {
            this.activity.saveBitmap(bitmap);
        } else {
            ToastUtils.showResource(this.activity, R.string.memory_full_hint);
        }
    }
}
