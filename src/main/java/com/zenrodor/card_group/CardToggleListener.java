/*
 * Toggles the cards table between its simple and full display on each click. It relabels the mode
 * button using the activity reached through its CardsLoadedCallback.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.util.TagView;

class CardToggleListener implements View.OnClickListener
{
	final CardsLoadedCallback loadedCallback; 
	private final CardGroupCardsTable provider;
	private final TagView modeBtn;
	
	CardToggleListener(CardsLoadedCallback loadedCallback, CardGroupCardsTable provider, TagView modeBtn)
	{
		this.loadedCallback = loadedCallback;
		this.provider = provider;
		this.modeBtn = modeBtn;
	}

	@Override
	public void onClick(View view)
	{
		// Reads the current mode, then flips it and relabels the button to match.
		boolean display = provider.isDisplaySimple();
		provider.setDisplaySimple(!display);
		modeBtn.setText(loadedCallback.activity.getModeName(!display));
	}
	
}
