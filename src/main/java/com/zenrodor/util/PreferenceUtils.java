/*
 * Reads and writes single boolean, string and int values in the app's default shared preferences.
 * These are reached through the activity returned by AndroidUtils.getActivity. Each put opens an
 * editor and commits synchronously, so the value is stored when the call returns. Each get returns
 * the supplied default when the key is missing.
 */
package com.zenrodor.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
	public static void putBoolean(String key, boolean value) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		SharedPreferences.Editor editor = saved.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static boolean getBoolean(String key, boolean defValue) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		// If a key holds a different type, the getter throws ClassCastException instead of
		// returning the default.
		return saved.getBoolean(key, defValue);
	}
	
	public static String getString(String key, String defValue) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		return saved.getString(key, defValue);
	}
	
	public static void putString(String key, String value) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		SharedPreferences.Editor editor = saved.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public static void putInt(String key, int value) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		SharedPreferences.Editor editor = saved.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public static int getInt(String key, int defValue) {
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(AndroidUtils.getActivity());
		return saved.getInt(key, defValue);
	}
}
