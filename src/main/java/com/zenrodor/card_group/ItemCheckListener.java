package com.zenrodor.card_group;

import android.view.View;

/**
 * Toggles a row's action bar; a second click on the same row clears the selection.
 */
class ItemCheckListener implements View.OnClickListener
{
	final MyCardGroupListView adapter;
	private final CardGroupViewHolder holder;
	
	ItemCheckListener(MyCardGroupListView adapter, CardGroupViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View v)
	{
		// toggles the selection of this row
		adapter.selectedPosition = adapter.selectedPosition == holder.position ? -1 : holder.position;
		adapter.refresh();
		// Remembered after the refresh so that clearSelection() can hide this bar later.
		adapter.selectedView = holder.getActionLayout();
	}
	
	
}
