/*
 * Lists saved draft record files from the app's record directory in a list adapter. reloadRecords
 * rebuilds the list each time it runs, and it is public so other code can call it.
 */
package com.zenrodor.jjc;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.FileUtil;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class JJCLocalRecordShowActivity extends MyActivity {

    ArrayList<File> recordFiles = new ArrayList<File>();
    LocalRecordListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_page);
        MyPage page = (MyPage) findViewById(R.id.page);
        String title = getIntent().getExtras().getString(AndroidUtils.getStringRes(R.string.intetn_title));
        page.setTitle(title);
        mAdapter = new LocalRecordListAdapter(this, this);
        page.addContent(mAdapter);
        reloadRecords();
    }

    public void reloadRecords() {
        // Cleared first so that each reload rebuilds the list from a fresh directory scan instead
        // of adding to the old one.
        recordFiles.clear();
        FileUtil.forEachFile(AppPaths.getJjcRecordDir(), new RecordFileFilter(this));
        // File.compareTo orders by path name. Sorting and then reversing gives descending path
        // order before the adapter receives the list.
        Collections.sort(recordFiles);
        Collections.reverse(recordFiles);
        mAdapter.setData(recordFiles);
    }

}
