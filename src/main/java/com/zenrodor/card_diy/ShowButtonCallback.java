/*
 * Image-load callback that makes a grid cell's delete button visible once CardGridView's image
 * load calls onRefresh.
 */
package com.zenrodor.card_diy;

import android.view.View;
import android.widget.Button;

import com.zenrodor.util.Refreshable;

class ShowButtonCallback implements Refreshable {
    final CardGridView grid;
    private final Button button;

    ShowButtonCallback(CardGridView grid, Button button) {
        this.grid = grid;
        this.button = button;
    }

    @Override
    public void onRefresh() {
        this.button.setVisibility(View.VISIBLE);
    }
}
