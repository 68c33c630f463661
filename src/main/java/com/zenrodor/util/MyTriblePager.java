/*
 * Abstract MyViewPager subclass that only passes its constructor arguments to the parent.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MyTriblePager extends MyViewPager {

	protected MyTriblePager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
