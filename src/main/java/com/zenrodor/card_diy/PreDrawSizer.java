/*
 * Sizes CardGridView cells on the grid's first pre-draw, when its width is known. It splits the
 * width minus two default margins into three columns and scales the height to template0's aspect
 * ratio, then refreshes the grid so the cells are rebuilt at that size.
 */
package com.zenrodor.card_diy;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class PreDrawSizer implements ViewTreeObserver.OnPreDrawListener {
    final CardGridView grid;

    PreDrawSizer(CardGridView grid) {
        this.grid = grid;
    }

    @Override
    public boolean onPreDraw() {
        if (!this.grid.sized) {
            this.grid.sized = true;
            // Example: a width of 1080 with a 16-pixel margin gives (1080 - 32) / 3 = 349 by
            // integer division.
            this.grid.itemWidth = (this.grid.getWidth() - ((int) (AndroidUtils.getDimensionRes(R.dimen.defaultMargin) * 2.0f))) / 3;
            Drawable drawable = AndroidUtils.getDrawableRes(R.drawable.template0);
            // The height keeps template0's proportions: for a 400 by 600 drawable, 349 / 400 * 600
            // = 523.5, truncated to 523.
            this.grid.itemHeight = (int) ((((float) this.grid.itemWidth) / ((float) drawable.getIntrinsicWidth())) * ((float) drawable.getIntrinsicHeight()));
            this.grid.refresh();
        }
        // Returning true lets this frame draw.
        return true;
    }
}
