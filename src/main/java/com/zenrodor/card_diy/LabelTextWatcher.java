/*
 * Keeps one TextView's text in step with one EditText. The watcher acts only once it is added to
 * that input, and only afterTextChanged does any work.
 */
package com.zenrodor.card_diy;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Copies an input's text into the outlined label behind it after every edit.
 */
class LabelTextWatcher implements TextWatcher {
    final CardDiyCreateActivity activity;
    private final EditText input;
    private final TextView label;

    LabelTextWatcher(CardDiyCreateActivity activity, EditText input, TextView label) {
        this.activity = activity;
        this.input = input;
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the input's whole current text rather than just the changed span, so the label
        // also matches after a paste or a deletion, and an empty input empties it.
        this.label.setText(this.input.getText());
    }
}
