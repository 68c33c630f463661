/*
 * List adapter for popup menus that gives each row a position-dependent background so the rows
 * together look like one rounded menu. Rows, layout and bindings come from SimpleAdapter; only the
 * background is changed.
 */
package com.zenrodor.card_diy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.zenrodor.lscs.R;

import java.util.List;
import java.util.Map;

class MenuBackgroundAdapter extends SimpleAdapter {
    final CardDiyCreateActivity activity;

    MenuBackgroundAdapter(CardDiyCreateActivity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only the row background is chosen here; the text and images stay as SimpleAdapter bound
        // them.
        if (view != null) {
            // Checked before the last-row case, so a one-item list gets the top background. With
            // three items, rows 0, 1 and 2 get top, middle and bottom.
            if (position == 0) {
                view.setBackgroundResource(R.drawable.popmenu_top_bg);
            } else if (position == getCount() - 1) {
                view.setBackgroundResource(R.drawable.popmenu_bottom_bg);
            } else {
                view.setBackgroundResource(R.drawable.popmenu_middle_bg);
            }
        }
        return view;
    }
}
