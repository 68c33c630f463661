/*
 * RadioButton that carries a string value through setValue and getValue; inflate builds one from
 * selectable_mini_tag_view, whose root must be a MyRadioButton.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.zenrodor.lscs.R;

public class MyRadioButton extends RadioButton {

	private String value;

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String v) {
		this.value = v;
	}

	public static MyRadioButton inflate() {
		return (MyRadioButton) AndroidUtils
				.inflateView(R.layout.selectable_mini_tag_view);
	}
}
