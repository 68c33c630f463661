/*
 * List view that binds each chat comment to a recycled row showing avatar, name, time, reply text,
 * the comment body rendered from HTML, a like control and a reply button. Avatars load through an
 * ImageLoader and likes through a LikeServiceCache, and both last as long as the list. Each reply
 * button gets a ReplyClickListener holding this list, whose replyListener is set by the activity.
 */
package com.zenrodor.chat;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.util.LikeServiceCache;
import com.zenrodor.util.MyListView;

public class ChatList extends MyListView {
	ReplySubmitListener replyListener;
	LikeServiceCache likeCache = new LikeServiceCache();
	private ImageLoader imageCache = new ImageLoader();
	/**
	 * Set from the load_user_icon preference; when it is false every row shows the bundled avatar.
	 */
	private boolean showAvatars;

	public ChatList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setShowAvatars(boolean showAvatars) {
		this.showAvatars = showAvatars;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
	}

	public void setReplyListener(ReplySubmitListener listener) {
		this.replyListener = listener;
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflate) {
		View view;
		ChatViewHolder holder;
		// A new row stores a ChatViewHolder in its tag, and a recycled row reuses that holder, so
		// its child views are looked up only once.
		if (convertView == null) {
			view = inflate.inflate(R.layout.chat_list_item, null);
			holder = new ChatViewHolder(this, view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ChatViewHolder) view.getTag();
		}
		ChatComment comment = (ChatComment) getItem(position);
		AndroidUtils.logInfo("position = " + position + " imageUrl = " + comment.getIcon() + " name = " + comment.getUserName());
		// Remote avatars load only when enabled and when the icon is not the placeholder URL
		// (case-insensitive). The avatar view keeps the row's icon, so a late load for a recycled
		// row is dropped.
		holder.avatarView.setTag(comment.getIcon());
		if (this.showAvatars && !comment.getIcon().equalsIgnoreCase("http://fake_icon")) {
			this.imageCache.loadDrawable(comment.getIcon(), new AvatarLoadCallback(this, holder, comment.getIcon()));
		} else {
			holder.avatarView.setImageDrawable(inflate.getContext().getResources().getDrawable(R.drawable.avatar));
		}
		holder.nameView.setText(comment.getUserName());
		holder.timeView.setText(comment.getTime());
		holder.replyView.setText(comment.getReply());
		holder.commentView.setText(Html.fromHtml(comment.getComment()));
		// The reply button carries its holder so its click listener can reach the row's views.
		holder.replyButton.setTag(holder);
		// The like key joins user name and timestamp; for example, name "user" with dt 1234 gives
		// "user_1234" as its second part.
		String statKey = TopicKey.buildStatKey("chat", String.format("%s_%d", comment.getUserName(), comment.getDt()));
		this.likeCache.bindView(holder.likeView, statKey);
		// The picture container is hidden when the rendered comment text is blank.
		if (holder.commentView.getText().toString().trim().equals("")) {
			view.findViewById(R.id.comment_picture_container).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.comment_picture_container).setVisibility(View.VISIBLE);
		}
		holder.replyButton.setOnClickListener(new ReplyClickListener(this));
		return view;
	}
}
