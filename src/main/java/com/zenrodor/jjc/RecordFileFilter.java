/*
 * Collects saved arena record files. Each file handed to onFile is added to the activity's list
 * only if its path ends with the record extension.
 */
package com.zenrodor.jjc;

import com.zenrodor.util.FileCallback;

import java.io.File;

class RecordFileFilter implements FileCallback {
	final JJCLocalRecordShowActivity activity;
	
	RecordFileFilter(JJCLocalRecordShowActivity jjcLocalRecordShowActivity){
		activity = jjcLocalRecordShowActivity;
	}
	
    @Override
    public void onFile(File file) {
        String path = file.getAbsolutePath();
        if(path.endsWith(JJCSelectCardsActivity.FILE_EXTENSION)) {
        	activity.recordFiles.add(file);
        }
    }
}
