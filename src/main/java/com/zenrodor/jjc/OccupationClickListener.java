/*
 * Starts a new arena pick session for the tapped hero, sending the hero's display string and
 * source value 1. It then waits for a result from the pick screen.
 */
package com.zenrodor.jjc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class OccupationClickListener implements OnClickListener {
	final OccupationGridAdapter adapter;
	private final OccupationItem occupation;
	
	OccupationClickListener(OccupationGridAdapter aadapter, OccupationItem aoccupation){
		adapter = aadapter;
		occupation = aoccupation;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,JJCSelectCardsActivity.class); 
		int occupationId = occupation.textId;
		// Clear-top removes any screens above an existing pick screen instead of stacking a second
		// one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle=new Bundle();
		// The bundle carries the localized hero text, not the resource id.
		bundle.putString(AndroidUtils.getStringRes(R.string.occupation_key),AndroidUtils.getStringRes(occupationId));
		bundle.putInt(AndroidUtils.getStringRes(R.string.from_key), 1);
		intent.putExtras(bundle);
		adapter.activity.startActivityForResult(intent, 0);
	}
}
