// Stand-in for the Umeng social SDK's SocializeEntity: the in-memory record of one entity key for
// the life of the process: its comments (newest first) and the current user's like.
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.List;

public class SocializeEntity {
	private final List<UMComment> comments = new ArrayList<UMComment>();
	private int likeCount = 0;
	private LIKESTATUS likeStatus = LIKESTATUS.UNLIKE;

	public int getCommentCount() {
		return comments.size();
	}

	public int getLikeCount() {
		return likeCount;
	}

	public LIKESTATUS getLikeStatus() {
		return likeStatus;
	}

	/** Used by the stand-in service: stores a comment as the newest, its time after all others. */
	public void addComment(UMComment comment, long now) {
		if (!comments.isEmpty() && now <= comments.get(0).mDt)
			now = comments.get(0).mDt + 1;
		comment.mDt = now;
		comments.add(0, comment);
	}

	/** Used by the stand-in service: up to max comments, newest first, older than since (-1: all). */
	public List<UMComment> getComments(long since, int max) {
		List<UMComment> page = new ArrayList<UMComment>();
		for (UMComment c : comments) {
			if (page.size() == max)
				break;
			if (since == -1 || c.mDt < since)
				page.add(c);
		}
		return page;
	}

	/** Used by the stand-in service: toggles the current user's like. */
	public void toggleLike() {
		boolean liked = likeStatus == LIKESTATUS.LIKE;
		likeStatus = liked ? LIKESTATUS.UNLIKE : LIKESTATUS.LIKE;
		likeCount += liked ? -1 : 1;
	}
}
