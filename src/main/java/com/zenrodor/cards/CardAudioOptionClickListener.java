/*
 * Handles a tap on one sound option in the popup: moves the highlight from the pager's previously
 * selected row to this one, sets the voice play mode to this option's position, then closes the
 * popup.
 */
package com.zenrodor.cards;

import android.view.View;
import android.widget.PopupWindow;

import com.zenrodor.lscs.R;
import com.zenrodor.audio.VoiceManager;
import com.zenrodor.util.AndroidUtils;

class CardAudioOptionClickListener implements View.OnClickListener {
	private final int position;
	private final PopupWindow popup;
	final CardsDetailViewPager pager;

	CardAudioOptionClickListener(CardsDetailViewPager pager, int position, PopupWindow popup) {
		this.pager = pager;
		this.position = position;
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// selectedView is shared by every option of the same pager, so only one row stays
		// highlighted.
		if (this.pager.selectedView != null) {
			this.pager.selectedView.setBackgroundResource(R.drawable.list_selector2);
		}
		this.pager.selectedView = v;
		v.setBackgroundResource(R.drawable.list_selected);
		VoiceManager.setPlayMode(this.position);
		// The popup closes 100 ms later, through PopupDismissTask.
		AndroidUtils.postDelayed(new PopupDismissTask(this, this.popup), 100);
	}
}
