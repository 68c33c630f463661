/*
 * Receives one page of shared arena records, converts each comment to a ChatComment, appends it to
 * the activity's list and refreshes the view. It also keeps the activity's loading and can-load
 * flags in step, so paging stops once a page comes back empty.
 */
package com.zenrodor.jjc;

import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.util.CommentsCallback;
import com.zenrodor.util.ToastUtils;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.chat.ChatComment;
import com.umeng.socialize.bean.UMComment;

import java.util.List;

class NetRecordLoadCallback implements CommentsCallback {
	final JJCNetRecordShowActivity activity;
	
	NetRecordLoadCallback(JJCNetRecordShowActivity jjcNetRecordShowActivity){
		activity = jjcNetRecordShowActivity;
	}
	
	@Override
	public void onStart() {
	}
	
	@Override
	public void onComplete(boolean success, List<UMComment> comments, int total) {

		// Failure or a null list clears loading and hides the progress bar, then returns.
		if(!success || comments == null){
			activity.loading = false;
			AndroidUtils.setViewGone(activity.progressBar, true);
			return;
		}
		
		int size = comments.size();
		for(int i = 0; i < size; i++){
			ChatComment record = ChatComment.fromUMComment(comments.get(i));
			activity.records.add(record);
		}
		
        // The shared total never drops below what is loaded: a reported total of 0 with 20 records
        // held gives 20.
        JJCNetRecordShowActivity.totalRecords = Math.max(total, activity.records.size());
        
        if(size > 0){
	        activity.showRecords(activity.records);
        }else{
        	ToastUtils.show(activity,
        					AndroidUtils.getStringRes(R.string.no_more_records),
        					Toast.LENGTH_LONG);
        	
        	// An empty page ends paging.
        	activity.canLoad = false;
        }
        
        activity.loading = false;
        AndroidUtils.setViewGone(activity.progressBar, true);
	}
}
