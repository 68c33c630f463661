/*
 * Opens the owning panel's comment screen when a comment row's author or body text is tapped.
 */
package com.zenrodor.project_util;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {
    final CommentItemView item;

    CommentItemClickListener(CommentItemView item) {
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        item.panel.openCommentActivity();
    }
}
