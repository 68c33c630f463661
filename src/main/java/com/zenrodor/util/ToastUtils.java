/*
 * Shows messages in one reused toast with a custom layout. The first show creates the toast and
 * keeps it and its text view. Later calls only change the text and show it again, so their context
 * and duration are not applied.
 */
package com.zenrodor.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrodor.lscs.R;

public class ToastUtils {
	public static void showResourceDuration(Context context, int resId, int duration) {
		Resources res = context.getResources();
		String text = res.getString(resId);
		show(context, text, duration);
	}
	
	public static void showText(Context context, String text) {
		show(context, text, Toast.LENGTH_SHORT);
	}
	
	public static void showResource(Context context, int resId) {
		showResourceDuration(context, resId, Toast.LENGTH_SHORT);
	}
	
	public static void show(Context context, String text, int duration) {
		if (toast != null) {
			textView.setText(text);
		} else {
			toast = Toast.makeText(context, text, duration);
			View view = AndroidUtils.inflateView(R.layout.toast);
			textView = (TextView) view.findViewById(R.id.text);
			toast.setView(view);
			textView.setText(text);
		}
		
		toast.show();
	}
	
	/**
	 * Hides the current toast but keeps the reference, so the next show reuses it.
	 */
	public static void cancel() {
		if (toast != null) {
			toast.cancel();
		}
	}
	
	private static Toast toast;
	private static TextView textView;
}
