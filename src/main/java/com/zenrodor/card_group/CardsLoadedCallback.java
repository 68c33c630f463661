/*
 * Once the cards table reports it is loaded, adds two tabs to the detail page: first a mode button
 * labelled from the current display flag, then a sort button.
 */
package com.zenrodor.card_group;

import com.zenrodor.project_util.CardData;
import com.zenrodor.util.TagView;

class CardsLoadedCallback implements CardsLoadedListener
{
	final CardGroupDetailActivity activity;
	
	CardsLoadedCallback(CardGroupDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCardsLoaded(CardGroupCardsTable provider)
	{
		// The flag from isDisplaySimple() sets the starting label of the mode button.
		boolean display = provider.isDisplaySimple();
		String name = activity.getModeName(display);
		TagView modeBtn = new TagView(activity, name);
		// The button is handed to its own listener so each click can relabel it.
		modeBtn.setOnClickListener(new CardToggleListener(this, provider, modeBtn));
		activity.page.addTab(modeBtn);
		activity.page.addTab(CardData.createSortButton(activity, provider, activity.page.bodyLayout));
	}
}
