/*
 * Handles the answer to the delete-record dialog: on confirm it removes the record file or folder
 * and reloads the local record list; cancel does nothing.
 */
package com.zenrodor.jjc;

import com.zenrodor.util.DialogCallback;
import com.zenrodor.util.FileUtil;

import java.io.File;

class DeleteConfirmListener implements DialogCallback {
    final DeleteRecordClickListener clickListener;
    private final File file;
    
    DeleteConfirmListener(DeleteRecordClickListener aclickListener,
    		File afile){
    	clickListener = aclickListener;
    	file = afile;
    }

    @Override
    public void onConfirm(String input) {
        FileUtil.deleteRecursively(file.getAbsoluteFile());
        // Reloads after deleting so the list no longer shows the removed file; the dialog input is
        // ignored.
        clickListener.adapter.activity.reloadRecords();
    }

    @Override
    public void onCancel() {
    }
}
