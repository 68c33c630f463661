package com.zenrodor.card_diy;

import android.view.View;
import android.widget.AdapterView;

class BackgroundPickListener implements AdapterView.OnItemClickListener {
    final CardDiyCreateActivity activity;

    BackgroundPickListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.backgroundPopup.dismiss();
        // actionButton is the button saved by BackgroundPickClickListener. position must stay
        // below 10, the length of backgroundIcons.
        this.activity.actionButton.setBackgroundResource(CardDiyData.backgroundIcons[position]);
    }
}
