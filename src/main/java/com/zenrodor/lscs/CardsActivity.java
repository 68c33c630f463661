/*
 * Shows the static card layout as a section, with statistics and ads turned off.
 */
package com.zenrodor.lscs;

import android.os.Bundle;

import com.zenrodor.util.MyActivity;

public class CardsActivity extends MyActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		setAdEnabled(false);
		setContentView(R.layout.cards);
	}
}
