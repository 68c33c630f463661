package com.zenrodor.card_diy;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = 5;
        layoutParams.gravity = 17;
        this.listView.setLayoutParams(layoutParams);
        this.listView.setDivider(null);
        this.listView.setSelector(R.drawable.popmenu_middle_hover_bg);
        setContentView(this.listView);
        setWidth(width);
        setHeight(-2);
        // Focusable, so the popup takes key input, including the back key to close it.
        setFocusable(true);
        // A transparent background drawable is set because PopupWindow needs a background to
        // dismiss on outside touches.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListAdapter(ListAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }
}
