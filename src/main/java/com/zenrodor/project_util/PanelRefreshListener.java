/*
 * Passes a result reported by the comment screen to the panel, which stores it and rebinds its
 * rows.
 */
package com.zenrodor.project_util;

import com.zenrodor.chat.ChatItemListener;

class PanelRefreshListener implements ChatItemListener {
    final CommentPanel panel;

    PanelRefreshListener(CommentPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCommentResult(CommentResult result) {
        panel.applyResult(result);
    }
}
