/*
 * Lists shared card groups from comment replies, one row per comment. Each row shows the poster,
 * time, group name, occupation icon, avatar and like state. A tap parses the reply into a
 * CardGroupShare and opens CardGroupShareDetailActivity. It passes a CardGroup holding the share's
 * fields plus the poster name and comment time.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.jjc.NetRecordViewHolder;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.util.LikeServiceCache;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.UMLikeView;

public class ShareListView extends MyListView
{
	public ShareListView(Context parent) 
	{
		super(parent);
	}
	
	/**
	 * One cache per list binds the like view of each row to the share key of its comment.
	 */
	LikeServiceCache likeCache = new LikeServiceCache();
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) 
	{
		ChatComment comment = (ChatComment)getItem(pos);
		CardGroupShare share = CardGroupShare.parseShareString(comment.getReply());
		String[] cards = new String[share.getCards().size()];
		cards = share.getCards().toArray(cards);
		Bundle bundle = new Bundle();
		// The card names travel as a string array under the card_group_id resource key.
		bundle.putStringArray(AndroidUtils.getStringRes(R.string.card_group_id), cards);
		CardGroup group = new CardGroup();
		group.setName(share.getGroupName());
		group.setOccupation(share.getOccupation());
		group.setTacticalAnalysis(share.getDescription());
		group.setGroupId(comment.getUserName());
		// The timestamp becomes its decimal text, e.g. 1234 gives "1234", the same text
		// buildShareKey receives at bind time.
		group.setNamePinyin("" + comment.getDt());
		bundle.putSerializable(AndroidUtils.getStringRes(R.string.card_group), group);
		AndroidUtils.startActivityWith(this.getContext(), CardGroupShareDetailActivity.class, bundle);
	}
	
	@Override
	public View getItemView(int pos, View view, LayoutInflater inflater) 
	{
		NetRecordViewHolder holder;
		if (view == null)
    	{
    		view = inflater.inflate(R.layout.list_record, null);
    		holder = new NetRecordViewHolder(view);
    		holder.likeView = (UMLikeView)view.findViewById(R.id.like_service_view);
    		view.setTag(holder);
    	}
    	else
    		holder = (NetRecordViewHolder)view.getTag();
		ChatComment comment = (ChatComment)getItem(pos);
		// placeholder icon address means the local default avatar; the tag tells a late avatar
		// which comment the row now shows
		holder.avatarView.setTag(comment.getIcon());
		if (comment.getIcon().equalsIgnoreCase("http://fake_icon"))
			holder.avatarView.setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.local_avatar));
		else
			imageLoader.loadDrawable(comment.getIcon(), new IconLoadCallback(this, holder, comment.getIcon()));
    	holder.nameView.setText(comment.getUserName());
    	holder.descView.setText(comment.getTime());
		// parseShareString never returns null, so a malformed reply shows an empty name rather
		// than failing the row.
		CardGroupShare share = CardGroupShare.parseShareString(comment.getReply());
		holder.scoreView.setText(share.getGroupName());
		holder.rankIcon.setImageResource(CardData.getIconFor(share.getOccupation()));
    	likeCache.bindView(holder.likeView, CardGroupShareDetailActivity.buildShareKey(comment.getDt() + ""));
    	return view;
	}
	
	/**
	 * One loader serves all rows of this list.
	 */
	private ImageLoader imageLoader = new ImageLoader();
}
