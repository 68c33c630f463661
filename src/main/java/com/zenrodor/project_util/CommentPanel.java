/*
 * Keeps the comment preview state for one topic and keeps every row made from it in step. The
 * constructor starts a fetch with loading set. createItemView binds each new row to the current
 * state. applyResult, called by the fetch callback or by the comment screen's listener, stores the
 * result and rebinds the rows.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.view.View;

import com.zenrodor.chat.CommentActivity;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.SocialCommentHelper;

import java.util.ArrayList;

public class CommentPanel {
    TopicKey commentSource;

    Context context;

    ArrayList<CommentItemView> items;
    CommentResult commentResult;
    boolean loading = false;

    public CommentPanel(Context context, TopicKey commentSource) {
        this.context = context;
        this.commentSource = commentSource;

        items = new ArrayList<CommentItemView>();
        loadComments(context, commentSource.getStatKey());
    }

    final void applyResult(CommentResult result) {
        commentResult = result;

        int size = items.size();

        View lastView = size > 0 ? items.get(size - 1).getRoot() : null;
        // Rows are rebound only if the newest row is visible; otherwise the result is just stored,
        // and rows created later bind to it.
        if (lastView == null || lastView.getVisibility() != View.VISIBLE) {
            return;
        }

        for (int i = 0; i < size; i ++) {
            items.get(i).bind(loading, result);
        }
    }

    void loadComments(Context context, String key) {
        loading = true;
        new SocialCommentHelper(context, key)
                .fetchComments(-1L, new CommentLoadCallback(this));
    }

    public View createItemView() {
        CommentItemView itemView = new CommentItemView(this);
        itemView.bind(loading, commentResult);
        items.add(itemView);

        return itemView.getRoot();
    }

    public void openCommentActivity() {
        // The listener is set before the screen starts, so results it reports come back to this
        // panel through applyResult.
        CommentActivity.setListener(new PanelRefreshListener(this));
        CommentActivity.start(context, commentSource);
    }
}
