/*
 * ZoomTouchListener subclass that keeps a reference to the create activity and adds no touch
 * handling of its own.
 */
package com.zenrodor.card_diy;

import com.zenrodor.util.ZoomTouchListener;

class PhotoTouchListener extends ZoomTouchListener {
    final CardDiyCreateActivity activity;

    PhotoTouchListener(CardDiyCreateActivity activity) {
        this.activity = activity;
    }
}
