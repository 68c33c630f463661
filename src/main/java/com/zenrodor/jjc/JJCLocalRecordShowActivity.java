package com.zenrodor.jjc;

import android.os.Bundle;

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
        setContentView(2130903077);
        MyPage page = (MyPage) findViewById(2131165266);
        String title = getIntent().getExtras().getString(AndroidUtils.getStringRes(2131296285));
        page.setTitle(title);
        mAdapter = new LocalRecordListAdapter(this, this);
        page.addContent(mAdapter);
        reloadRecords();
    }

    /**
     * Clears first so a reload does not stack duplicates. File sorts by path, so reversing puts
     * the highest-sorted names first.
     */
    public void reloadRecords() {
        recordFiles.clear();
        FileUtil.forEachFile(AppPaths.getJjcRecordDir(), new RecordFileFilter(this));
        Collections.sort(recordFiles);
        Collections.reverse(recordFiles);
        mAdapter.setData(recordFiles);
    }

}
