/*
 * Key listener for the menu dialog that closes it when the menu key is pressed, so the key that
 * opened the menu also closes it.
 */
package com.zenrodor.options;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class MenuKeyDismissListener implements DialogInterface.OnKeyListener {
    private final AlertDialog dialog;

    MenuKeyDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Uses the stored AlertDialog rather than the parameter; both refer to the dialog this
        // listener was set on.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            this.dialog.dismiss();
        // Returning false leaves the key event unconsumed for every key, so other keys are handled
        // as usual.
        return false;
    }
}
