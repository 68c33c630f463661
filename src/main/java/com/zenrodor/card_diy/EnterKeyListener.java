package com.zenrodor.card_diy;

import android.view.KeyEvent;
import android.widget.TextView;

class EnterKeyListener implements TextView.OnEditorActionListener {
    final CardDiyCreateActivity activity;

    EnterKeyListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * A null event, as sent for IME actions, returns false, so default action handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // swallow the enter key so the input stays on one line
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
