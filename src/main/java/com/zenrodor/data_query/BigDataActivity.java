/*
 * Activity whose whole content view is a BigDataPage built in onCreate. start launches it with an
 * explicit intent and adds no new-task flag, so it should be called with an Activity context.
 */
package com.zenrodor.data_query;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrodor.util.MyActivity;

public class BigDataActivity extends MyActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new BigDataPage(this));
	}
	public static void start(Context activity)
	{
		Intent intent = new Intent(activity, BigDataActivity.class);
		activity.startActivity(intent);
	}
}
