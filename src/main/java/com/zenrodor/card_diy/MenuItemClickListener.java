package com.zenrodor.card_diy;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final CardDiyCreateActivity activity;

    MenuItemClickListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.templatePopup.dismiss();
        // templateIndex holds the last chosen template position. Picking the same one again only
        // closes the popup.
        if (position != this.activity.templateIndex) {
            this.activity.selectTemplate(position);
            this.activity.templateIndex = position;
        }
    }
}
