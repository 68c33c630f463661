/*
 * Lists saved arena records from local files, building each row from the file name alone. A tap
 * opens the pick screen on that file, and a delete button removes it after confirmation. File
 * names follow the layout written by ResultDismissListener: timestamp, deck name and score joined
 * by '_'.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.project_util.CardData;

import java.io.File;

class LocalRecordListAdapter extends MyListView{
	final JJCLocalRecordShowActivity activity;
	
	public LocalRecordListAdapter(JJCLocalRecordShowActivity aactivity, Context context) {
		super(context);
		activity = aactivity;
	}

	/**
	 * Passes the absolute path under the record file key with source value 2; the network list
	 * sends value 3 and the hero grid value 1.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
		int position, long id){
		File item = (File)this.getItem(position);
		String filePath = item.getAbsolutePath();
		
		Bundle bundle = new Bundle();
		bundle.putString(AndroidUtils.getStringRes(R.string.record_file_key), filePath);
		bundle.putInt(AndroidUtils.getStringRes(R.string.from_key), 2);
		
		AndroidUtils.startActivityWith(
				this.getContext(), JJCSelectCardsActivity.class, bundle);
		
	}
	
	@Override
	public View getItemView(int position, View convertView,
            LayoutInflater inflater) {
		
		RecordViewHolder holder;
        // Rows are recycled: a new view stores its holder as the tag, and a reused view gets it
        // back.
        if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_record, null);
                holder = new RecordViewHolder(activity);
                holder.deleteButton = (ImageView)convertView.findViewById(R.id.deleteButton);
                holder.iconView = (ImageView)convertView.findViewById(R.id.avatarView);
                holder.scoreText = (TextView)convertView.findViewById(R.id.scoreText);
                holder.dateText = (TextView)convertView.findViewById(R.id.dateText);
                convertView.setTag(holder);
        } else {
                holder = (RecordViewHolder)convertView.getTag();
        }
        
        File item = (File)this.getItem(position);
        
        // After the extension is removed, the fields split on '_' must be date, time, deck name
        // and score. For "D_T-M_mage_85" the row shows "D T:M", the icon for "mage" and score 85.
        // A deck name containing '_' would shift these fields.
        String[] infos = item.getName().replace(JJCSelectCardsActivity.FILE_EXTENSION, "").split("_");
        
        holder.dateText.setText(infos[0] + " " + infos[1].replace("-", ":"));
        holder.scoreText.setText("得分：" + infos[3]);
        holder.iconView.setImageResource(CardData.getIconFor(infos[2]));
        
        // The delete listener is replaced on every bind, so a recycled row deletes the file it
        // currently shows.
        holder.deleteButton.setOnClickListener(new DeleteRecordClickListener(this, item));
        
        return convertView;
	}
}
