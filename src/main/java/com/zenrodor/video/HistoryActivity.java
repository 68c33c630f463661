/*
 * Shows the saved search keys in a MyPage, with a "清空" tab that asks for confirmation before
 * clearing them.
 */
package com.zenrodor.video;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

/**
 * 点击"历史"按钮后打开的 activity，显示视频搜索记录
 * 
 *
 */
public class HistoryActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_activity);
        MyPage page = (MyPage) this.findViewById(R.id.main_pager);
        searchTable = (SearchKeyTable) page.inflateContent(R.layout.table_page).findViewById(R.id.key_table);
        // true is passed here, where VideoHomePage passes false. clearHistory later removes keys
        // through clearSelfKeys on this same query.
        searchTable.initQuery(true);
        page.titleView.setText("视频搜索记录");
        page.hideProgressIcon();
        AndroidUtils.setViewGone(page.errorIcon, true);
        TagView btn = new TagView(this, "清空");
        btn.setOnClickListener(new ClearHistoryClickListener(this));
        page.addTab(btn);
    }

    /**
     * Package-visible so that ClearConfirmListener can reach it after the user confirms.
     */
    SearchKeyTable searchTable;
};
