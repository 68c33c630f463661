/*
 * Dialog key listener that closes the dialog when the menu key is pressed.
 */
package com.zenrodor.card_diy;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissOnMenuKeyListener implements DialogInterface.OnKeyListener {
    final CardDiyActivity activity;

    DismissOnMenuKeyListener(CardDiyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            dialog.dismiss();
        }
        // Returning false leaves every key, the menu key included, unconsumed, so normal dialog
        // key handling still runs.
        return false;
    }
}
