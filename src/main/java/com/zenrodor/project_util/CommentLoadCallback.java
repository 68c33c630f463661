package com.zenrodor.project_util;

import com.zenrodor.chat.ChatComment;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.CommentsCallback;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

class CommentLoadCallback implements CommentsCallback {
    final CommentPanel panel;

    CommentLoadCallback(CommentPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(boolean success, List<UMComment> comments, int count) {
        AndroidUtils.logDebug("prefetch comment " + success);

        // Cleared before applyResult so the items bind in the finished state, whether the load
        // succeeded or failed.
        panel.loading = false;
        CommentResult result = new CommentResult();

        if (success && comments != null) {
            // Takes the larger of the reported total and the list size: a total of 0 with 3
            // comments gives 3. On failure or a null or empty list, count stays 0 and comment
            // stays null.
            if (comments.size() > 0) {
                result.count = Math.max(count, comments.size());
                UMComment first = comments.get(0);
                result.comment = ChatComment.fromUMComment(first);
            }
        }

        panel.applyResult(result);
    }
}
