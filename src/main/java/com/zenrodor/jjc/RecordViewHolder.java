/*
 * Caches the views of one local record row; LocalRecordListAdapter fills the fields and stores the
 * holder as the row's tag.
 */
package com.zenrodor.jjc;

import android.widget.ImageView;
import android.widget.TextView;

class RecordViewHolder {
	final JJCLocalRecordShowActivity activity;
	TextView dateText;
	TextView scoreText;
	ImageView iconView;
	ImageView deleteButton;
	
	RecordViewHolder(JJCLocalRecordShowActivity jjcLocalRecordShowActivity){
		activity = jjcLocalRecordShowActivity;
	}
}
