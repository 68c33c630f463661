/*
 * A single-method callback that is handed a Drawable.
 */
package com.zenrodor.util;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable drawable);
}
