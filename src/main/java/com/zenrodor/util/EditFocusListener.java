package com.zenrodor.util;

import android.view.View;

/**
 * Hides the soft keyboard whenever the inner edit box no longer has focus.
 */
class EditFocusListener implements View.OnFocusChangeListener {
	final MyEditText editText;
	
	EditFocusListener(MyEditText editText) {
		this.editText = editText;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
    	if(!editText.editText.hasFocus())
    		AndroidUtils.hideSoftInput(editText.editText);
	}
}
