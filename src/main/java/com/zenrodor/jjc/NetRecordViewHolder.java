/*
 * Caches the views of one network record row, looked up once from the inflated row layout.
 */
package com.zenrodor.jjc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.UMLikeView;

public class NetRecordViewHolder {
	public ImageView avatarView;
	public TextView nameView;
	public TextView descView;
	public TextView scoreView;
	public ImageView rankIcon;
	public UMLikeView likeView;
	
	public NetRecordViewHolder(View view){
		avatarView = (ImageView)view.findViewById(R.id.userIcon);
        nameView = (TextView)view.findViewById(R.id.nameView);
        descView = (TextView)view.findViewById(R.id.descView);
        scoreView = (TextView)view.findViewById(R.id.scoreText);
        // The rank icon is the view with id avatarView, while the user avatar uses userIcon; the
        // adapter fills the rank icon from the record's name.
        rankIcon = (ImageView)view.findViewById(R.id.avatarView);
	}
}
