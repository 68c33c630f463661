package com.zenrodor.util;

import android.view.View;

/**
 * Focuses the edit box first, then runs its listener action if one is set.
 */
class EditClickListener implements View.OnClickListener {
	final MyEditText editText;
	
	EditClickListener(MyEditText editText) {
		this.editText = editText;
	}
	
    @Override
    public void onClick(View v) {
    	editText.requestFocus();
    	if(editText.listener != null) {
    		editText.listener.execute();
    	}
    }

}
