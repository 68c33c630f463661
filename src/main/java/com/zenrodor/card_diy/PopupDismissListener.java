/*
 * Restores the picker anchor button to its normal color_btn background when the popup closes,
 * undoing the color_on_btn state that ShowMenuClickListener sets while the popup is open.
 */
package com.zenrodor.card_diy;

import android.widget.PopupWindow;

import com.zenrodor.lscs.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CardDiyCreateActivity activity;

    PopupDismissListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.pickerAnchor.setBackgroundResource(R.drawable.color_btn);
    }
}
