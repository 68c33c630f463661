/*
 * Lists arena records shared online as chat comments. Each row shows the poster's avatar, name and
 * time, plus the score and hero icon parsed from the comment's reply text. Tapping a row opens the
 * pick screen with that reply text as the record. Avatars load asynchronously through ImageLoader
 * and reach the row holder through AvatarLoadCallback.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.project_util.CardData;

public class NetRecordListAdapter extends MyListView {
	private ImageLoader imageLoader;
	/**
	 * Icons are fetched only while this is true; otherwise every row gets the default face.
	 */
	private boolean loadIcons;
	
	public NetRecordListAdapter(Context context) {
		super(context);
		imageLoader = new ImageLoader();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
		int position, long id){
		
		ChatComment record = (ChatComment) getItem(position);
		
		Bundle bundle = new Bundle();
		// The local list sends a file path with value 2; this sends the reply text itself under
		// the record file key, with value 3.
		bundle.putInt(AndroidUtils.getStringRes(R.string.from_key), 3);
		bundle.putString(AndroidUtils.getStringRes(R.string.record_file_key), record.getReply());
		AndroidUtils.startActivityWith(this.getContext(), JJCSelectCardsActivity.class, bundle);
	}
	
	@Override
	public View getItemView(int position, View convertView,
            LayoutInflater inflater) {
		
		NetRecordViewHolder holder;
        if (convertView == null) {
                convertView = inflater.inflate(
                		R.layout.list_item_net_record, null);
                holder = new NetRecordViewHolder(convertView);
                convertView.setTag(holder);
        } else {
                holder = (NetRecordViewHolder)convertView.getTag();
        }
        
        ChatComment item = (ChatComment)this.getItem(position);

        AndroidUtils.logInfo("position = " + position + " imageUrl = " + item.getIcon() + " name = " + item.getUserName());
        // An item whose icon equals the fixed sentinel address, or any item while loading is off,
        // gets the bundled default face instead of a download.
        if(this.loadIcons && !item.getIcon().equalsIgnoreCase("http://fake_icon")){
        	// The callback keeps this holder, so the drawable lands in whichever row the holder
        	// belongs to when loading finishes.
        	imageLoader.loadDrawable(item.getIcon(), new AvatarLoadCallback(this, holder));
        }else{
        	holder.avatarView.setImageDrawable(inflater.getContext().getResources().getDrawable(R.drawable.face_default));
        }
        
        holder.nameView.setText(item.getUserName());
        holder.descView.setText(item.getTime());
        
       	try {
       		
       		// Passing false parses only the score and name, so the round lines are never read. A
       		// reply that fails to parse is logged, and the score and rank views are cleared.
       		GameRecord record = GameRecord.parse(item.getReply(), false);
            holder.scoreView.setText(String.valueOf(record.getScore()));
            // The record's name field picks the rank icon through CardData.getIconFor.
            holder.rankIcon.setImageResource(CardData.getIconFor(record.getName()));
            
        } catch (Exception e) {
        	AndroidUtils.logException("获取网络竞技场记录失败", e);
        	holder.scoreView.setText("");
        	holder.rankIcon.setImageDrawable(null);
        }
       	
        return convertView;
	}

}
