/*
 * Template button handler that creates the template popup on first use, shows it below the picker
 * anchor 10 pixels down, and switches the anchor to its active background while the popup shows.
 */
package com.zenrodor.card_diy;

import android.view.View;

import com.zenrodor.lscs.R;

class ShowMenuClickListener implements View.OnClickListener {
    final CardDiyCreateActivity activity;

    ShowMenuClickListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is built lazily on the first click and reused after that.
        if (this.activity.templatePopup == null) {
            this.activity.createTemplatePopup();
        }
        this.activity.templatePopup.showAsDropDown(this.activity.pickerAnchor, 0, 10);
        // The state is read after showAsDropDown, so the anchor gets color_on_btn only if the
        // popup really opened; PopupDismissListener puts color_btn back on close.
        if (this.activity.templatePopup == null || !this.activity.templatePopup.isShowing()) {
            this.activity.pickerAnchor.setBackgroundResource(R.drawable.color_btn);
        } else {
            this.activity.pickerAnchor.setBackgroundResource(R.drawable.color_on_btn);
        }
    }
}
