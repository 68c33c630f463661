/*
 * List of boss areas, where each row shows an area title above a three-column grid of that area's
 * bosses. Rows are built fresh from the BossArea at each index.
 */
package com.zenrodor.naxx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;

public class BossAreaAdapter extends MyListView {

	public BossAreaAdapter(Context context) {
		super(context);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//Nothing to do.
	}

	@Override
	public View getItemView(int index, View convertView,
			LayoutInflater inflater) {
		BossAreaViewHolder holder = new BossAreaViewHolder(this);
		// A new row view is inflated on every call; convertView is not reused, so the holder tag
		// is never read back here.
		View view = AndroidUtils.inflateView(R.layout.naxx_area_item);
		view.setTag(holder);
		holder.title = (TextView)view.findViewById(R.id.naxx_area_title);
		holder.grid = (NaxxBossGridView)view.findViewById(R.id.naxx_area_boss);
		
		BossArea area = (BossArea) getItem(index);
		holder.title.setText(area.name);
		// Three columns: an area with 4 bosses lays out as a row of 3 and a row of 1.
		holder.grid.setDataWithColumns(area.bosses, 3);
		
		return view;
	}

}
