/*
 * Asks the user to confirm before a local record is deleted. The file goes to
 * DeleteConfirmListener, which deletes it only if the dialog is confirmed.
 */
package com.zenrodor.jjc;

import android.view.View;
import android.view.View.OnClickListener;

import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

import java.io.File;

class DeleteRecordClickListener implements OnClickListener {
	final LocalRecordListAdapter adapter;
	private final File file;
	
	DeleteRecordClickListener(LocalRecordListAdapter aadapter, 
			File arecord){
		adapter = aadapter;
		file = arecord;
	}

    @Override
    public void onClick(View v) {
            // The prompt asks whether to delete this record; a choose-type dialog gives confirm
            // and cancel paths.
            MessageDialog confirm = new MessageDialog("是否删除此记录？", 
            		DialogType.DIALOG_CHOOSE, 
            		new DeleteConfirmListener(this, file));
            confirm.show();
    }
}
