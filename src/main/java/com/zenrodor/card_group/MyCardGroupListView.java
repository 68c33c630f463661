/*
 * Lists the saved card groups of one CardGroupType, with a per-row action bar for share, update,
 * edit and delete. Only the row at selectedPosition shows its bar. ItemCheckListener toggles that
 * position, and clearSelection hides the bar it remembered. Copying and deleting a group change
 * the database tables of both groups and cards inside one transaction.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupCards;
import com.zenrodor.card.CardGroupQuery;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.Database;
import com.zenrodor.util.MyListView;

public class MyCardGroupListView extends MyListView
{
	/**
	 * -1 means no row is selected.
	 */
	int selectedPosition = -1;
    CardGroupActionListener listener;
	/**
	 * The action bar of the row toggled last, which clearSelection() hides.
	 */
	View selectedView;
	
	public MyCardGroupListView(Context parent, CardGroupType type)
	{
		super(parent);
		this.type = type;
	}
	
	final void clearSelection()
	{
		selectedPosition = -1;
		AndroidUtils.setViewGone(selectedView, true);
	}
	
	public void setListener(CardGroupActionListener listener) 
	{
		this.listener = listener;
	}
	
	CardGroupType type;

	/**
	 * The selection is cleared first so the bar is hidden on return. The type and position let the
	 * detail activity open at the tapped group.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		clearSelection();
		Bundle bundle = new Bundle();
		bundle.putSerializable(AndroidUtils.getStringRes(R.string.card_group_cards_provider), type);
		bundle.putInt(AndroidUtils.getStringRes(R.string.card_group_card_position), position);
    	AndroidUtils.startActivityWith(getContext(), CardGroupDetailActivity.class, bundle);
    }

	@Override
	public View getItemView(int position, View view, LayoutInflater inflater) 
	{
		// Listeners are attached only when a row is inflated and read holder.position at click
		// time, so recycled rows depend on the position being reset on every bind.
		CardGroupViewHolder holder;
		if (view == null)
    	{
    		view = inflater.inflate(R.layout.my_card_group_item, null);
    		holder = new CardGroupViewHolder(this);
    		holder.nameView = (TextView)view.findViewById(R.id.pager_title);
    		holder.icon = (ImageView)view.findViewById(R.id.image);
    		holder.selfLayout = (LinearLayout)view.findViewById(R.id.action_bar);
    		holder.otherLayout = (LinearLayout)view.findViewById(R.id.extra_button_layout);
    		holder.checkIcon = (ImageView)view.findViewById(R.id.drop_menu_button);
    		holder.checkIcon.setOnClickListener(new ItemCheckListener(this, holder));
    		CopyClickListener copyClick = new CopyClickListener(this, holder);
    		((TextView)view.findViewById(R.id.card_group_share_btn)).setOnClickListener(copyClick);
    		((TextView)view.findViewById(R.id.card_group_update_btn)).setOnClickListener(copyClick);
    		((TextView)view.findViewById(R.id.card_group_edit_btn)).setOnClickListener(new CardGroupRenameClickListener(this, holder));
    		((TextView)view.findViewById(R.id.card_group_delete_btn)).setOnClickListener(new CardGroupDeleteClickListener(this, holder));
    		view.setTag(holder);
    	}
    	else
    		holder = (CardGroupViewHolder)view.getTag();
		CardGroup card = (CardGroup) getItem(position);
		holder.nameView.setText(card.getName());
		holder.icon.setImageResource(CardData.getIconFor(card.getOccupation()));
		holder.position = position;
		// only the selected row shows its action bar
		AndroidUtils.setViewGone(holder.getActionLayout(), selectedPosition != position);
		return view;
	}
	
	// stores the group under a new id together with a copy of its cards
	void copyGroup(CardGroup card)
	{
		// A new id is taken, the group is inserted under it, and the cards are loaded by the
		// source's old id and inserted under the new one, all inside one transaction.
		Database.beginTransaction();
		int groupId = CardGroupQuery.nextGroupId();
		CardGroupQuery.insertGroup(groupId, card);
		CardGroupCards.insertCards(groupId, CardGroupCards.loadCards(this.getContext(), card.getGroupId()));
		Database.endTransaction();
	}
	
	/**
	 * Removes the group row and its cards by the same id within one transaction.
	 */
	void deleteGroup(CardGroup card)
	{
		Database.beginTransaction();
		// Runs CardGroupQuery.deleteGroup with the group id before the cards are deleted.
		CardGroupQuery.deleteGroup(card.getGroupId());
		CardGroupCards.deleteCards(card.getGroupId());
		Database.endTransaction();
	}
}
