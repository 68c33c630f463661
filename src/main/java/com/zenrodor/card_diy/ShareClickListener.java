package com.zenrodor.card_diy;

import android.view.View;

import com.zenrodor.util.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final CardDiyShowActivity activity;

    ShareClickListener(CardDiyShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares the saved card image at the activity's imagePath.
        ShareHelper.shareImage(this.activity, this.activity.imagePath);
    }
}
