package com.zenrodor.card_diy;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    final CardDiyActivity activity;

    DismissOnBackKeyListener(CardDiyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 82 is the menu key
        if (keyCode == 82) {
            dialog.dismiss();
        }
        // Returns false even after dismissing, so the key event still reaches default handling.
        return false;
    }
}
