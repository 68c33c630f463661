/*
 * Menu grid whose cells show a name and icon value, and whose clicks pick a target screen by the
 * clicked item's name. Each item is a NamedValue; its name becomes the title extra of the opened
 * screen. Names are matched by exact string equality, so renaming a menu entry changes which
 * screen opens.
 */
package com.zenrodor.lscs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.jjc.JJCLocalRecordShowActivity;
import com.zenrodor.jjc.JJCNetRecordShowActivity;
import com.zenrodor.jjc.JJCSelectOccupationActivity;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.MyGridView;
import com.zenrodor.util.NamedValue;
import com.zenrodor.util.PublicActivity;
import com.zenrodor.util.SavedRecord;

class JJCMenuGridView extends MyGridView {

	final private JJCActivity activity;
	
	public JJCMenuGridView(JJCActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Outer padding of 10 on every side, with 30 around each cell.
		setPadding(10, 10, 10, 10);
		setItemPadding(30, 30, 30, 30);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		NamedValue data = (NamedValue)getItemAtPosition(position);
		Bundle extras = new Bundle();
		// The title extra is built before dispatch, so it is present for every target except the
		// statistics page, which takes its title from the SavedRecord instead.
		extras.putString(AndroidUtils.getStringRes(R.string.card_detail_key_title), data.getName());
		if(data.getName().equals("抓牌模拟")) {
			AndroidUtils.startActivityWith(getContext(), JJCSelectOccupationActivity.class, extras);
		} else if(data.getName().equals("历史记录")) {
			AndroidUtils.startActivityWith(getContext(), JJCLocalRecordShowActivity.class, extras);
		} else if(data.getName().equals("人气统计")) {
			PublicActivity.start(getContext(), new SavedRecord("人气统计",
					R.layout.jjc_popular, true));
		} else {
			// Any name not matched above, including a misspelled one, falls through to the network
			// record screen.
			AndroidUtils.startActivityWith(getContext(), JJCNetRecordShowActivity.class, extras);
		}
	}

	@Override
	public View getItemView(int index, View convertView,
			LayoutInflater inflater) {
		NamedValue data = (NamedValue)getItemAtPosition(index);
		// A fresh view per call; convertView is not reused.
		IconTextView v = new IconTextView(getContext());
		v.setContent(data.getName(), data.getValue());
		return v;
	}

}
