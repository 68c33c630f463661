/*
 * Focusable popup window that wraps a divider-less ListView at a given width, with its height
 * fitted to the content. Callers supply the rows and the tap handling through setListAdapter and
 * setItemClickListener; the list exists from construction on, so both can be called at any time
 * before showing the popup.
 */
package com.zenrodor.card_diy;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenrodor.lscs.R;

public class ItemListPopup extends PopupWindow {
    private Context context;
    private ListView listView;

    public ItemListPopup(Context context, int width) {
        super(context);
        this.context = context;
        initList(width);
    }

    private void initList(int width) {
        this.listView = new ListView(this.context);
        // The list fills the popup's width and takes only the height its rows need, with a 5-pixel
        // top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 5;
        layoutParams.gravity = Gravity.CENTER;
        this.listView.setLayoutParams(layoutParams);
        // No divider is drawn, so rows touch and their own backgrounds (top, middle, bottom
        // drawables from the adapters) form the menu shape.
        this.listView.setDivider(null);
        this.listView.setSelector(R.drawable.popmenu_middle_hover_bg);
        setContentView(this.listView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background leaves only the list rows visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListAdapter(ListAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }
}
