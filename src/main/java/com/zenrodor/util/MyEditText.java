/*
 * Titled text field with a clear button, inflated from edit_textview. Clicks on the button go to
 * EditClickListener and focus changes on the field go to EditFocusListener; both are given this
 * view.
 */
package com.zenrodor.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class MyEditText extends LinearLayout {
    private TextView titleView;
    private TextView clearButton;
    EditText editText;
    ExecutableAction listener;

    void initView(Context context) {
	// Inflated with no parent, so the layout's own root params are not applied and addView
	// supplies fill-width, wrap-height params.
	View view = inflate(getContext(), R.layout.edit_textview, null);
	addView(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	titleView = (TextView) view.findViewById(R.id.title);
	clearButton = (TextView) view.findViewById(R.id.clear_button);
	clearButton.setOnClickListener(new EditClickListener(this));
	editText = (EditText) view.findViewById(R.id.edit_text);
	editText.setOnFocusChangeListener(new EditFocusListener(this));
    }

    public MyEditText(Context context) {
	super(context);
	initView(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
	super(context, attrs);
	initView(context);
    }

    public void setTitle(String title) {
	AndroidUtils.setViewGone(titleView, false);
	titleView.setText(title);
    }

    /**
     * Returns the current contents as a String, so later edits don't change the returned value.
     */
    public String getText() {
	return editText.getText().toString();
    }

    public void setText(String text) {
	editText.setText(text);
    }

    public void requestInputFocus() {
	editText.requestFocus();
	AndroidUtils.toggleSoftInput(getContext(), true);
    }

    public void addTextChangedListener(TextWatcher watcher) {
	editText.addTextChangedListener(watcher);
    }

    public void setHint(String hint) {
	editText.setHint(hint);
    }

    public void setListener(ExecutableAction _listener) {
	listener = _listener;
    }

    public void setNote(String note) {
    }
}
