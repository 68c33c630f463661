/*
 * Shows the hero choices as a single-select grid in which each cell has an icon and a name.
 * Selection is handled by the icon's click listener, not by the grid's item click.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyGridView;
import com.zenrodor.util.AndroidUtils;

class OccupationGridAdapter extends MyGridView{
	final JJCSelectOccupationActivity activity;
	
	public OccupationGridAdapter(JJCSelectOccupationActivity jjcSelectOccupationActivity,
			Context context) {
		super(context);
		activity = jjcSelectOccupationActivity;
		this.setMultiSelect(false);
	}
	
	/**
	 * Left empty because taps are caught by the icon's listener set in getItemView.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id){
    }

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater){
		OccupationItem item = (OccupationItem)this.getItemAtPosition(position);
		
		// A fresh cell is inflated on each call; convertView is not reused.
		View card = AndroidUtils.inflateView(R.layout.grid_item_occupation);
		ImageView icon = (ImageView)card.findViewById(R.id.iconImg);
		icon.setBackgroundResource(item.iconRes);
		
		TextView nameLabel = (TextView) card.findViewById(R.id.nameText);
		nameLabel.setText(AndroidUtils.getStringRes(item.textId));
		
		// Each cell gets its own listener bound to its item, which carries the hero text id.
		icon.setOnClickListener(new OccupationClickListener(this, item));
		return card;
	}
}
