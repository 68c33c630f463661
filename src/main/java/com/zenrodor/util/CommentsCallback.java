/*
 * Receives the start of a comment fetch and its end: a success flag, the comments and a total
 * count.
 */
package com.zenrodor.util;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

public interface CommentsCallback {
	void onStart();

	void onComplete(boolean ok, List<UMComment> comments, int count);
}
