/*
 * Builds one comment preview row and fills it from its CommentPanel's state. The constructor
 * inflates the layout and sends taps on the body and author texts to the panel's comment screen.
 * bind picks one of three states: loading, the first comment with the total, or an empty message
 * that differs by login state.
 */
package com.zenrodor.project_util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.LoginChecker;

class CommentItemView {
    final CommentPanel panel;

    LinearLayout rootView;
    TextView headerText;
    TextView authorText;
    TextView bodyText;

    public LinearLayout getRoot() {
        return rootView;
    }

    public CommentItemView(CommentPanel panel) {
        this.panel = panel;

        rootView = (LinearLayout) AndroidUtils.inflateView(R.layout.comment_prefetch);
        headerText = (TextView) rootView.findViewById(R.id.commentTitleText);
        authorText = (TextView) rootView.findViewById(R.id.commentAuthorText);
        bodyText = (TextView) rootView.findViewById(R.id.commentText);

        // One listener serves both texts; taps on the header do nothing.
        View.OnClickListener listener = new CommentItemClickListener(this);
        bodyText.setOnClickListener(listener);
        authorText.setOnClickListener(listener);
    }

    public void bind(boolean loading, CommentResult result) {
        if (loading) {
            headerText.setText("评论");
            bodyText.setText("正在获取评论信息，请稍候...");
            AndroidUtils.setViewGone(authorText, true);
        } else if (result != null && result.count > 0) {
            AndroidUtils.setViewGone(authorText, false);
            // A count of 3, for example, gives the header "评论（3条）".
            headerText.setText("评论（" + result.count + "条）");
            authorText.setText(result.comment.getUserName());
            bodyText.setText(result.comment.getReply());
        } else {
            // With no result or a count of 0, a logged-in user sees the invite to comment and
            // anyone else sees the no-network string.
            boolean loggedIn = LoginChecker.isLoggedIn(rootView.getContext());
            AndroidUtils.setViewGone(authorText, true);
            headerText.setText("评论");
            bodyText.setText(loggedIn ? "还没有评论，赶快来留言吧。" :
                    AndroidUtils.getStringRes(R.string.no_network));
        }
    }
}
