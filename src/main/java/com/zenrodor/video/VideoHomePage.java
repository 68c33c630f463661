/*
 * Builds the video home page from table_page. It has a "历史" tag at the front of the top bar that
 * opens HistoryActivity, a search box whose submit opens the video list and saves the keyword, and
 * a key table queried with isSelf false.
 */
package com.zenrodor.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyEditText;
import com.zenrodor.util.TagView;

public class VideoHomePage extends LinearLayout {
    public VideoHomePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        View content = AndroidUtils.inflateView(R.layout.table_page);
        this.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout top = (LinearLayout) content.findViewById(R.id.top);
        TagView btn = new TagView(this.getContext(), "历史");
        // Index 0 puts the history tag before the top bar's existing children.
        top.addView(btn, 0);
        btn.setOnClickListener(new HistoryClickListener(this));
        AndroidUtils.setViewGone(content.findViewById(R.id.top), false);
        MyEditText key_input = (MyEditText) content.findViewById(R.id.key_input);
        key_input.setHint("要搜索的视频名");
        key_input.setListener(new SearchSubmitListener(this, key_input));
        
        keyTable = (SearchKeyTable) content.findViewById(R.id.key_table);
        keyTable.initQuery(false);
    }
    
    SearchKeyTable keyTable;
}
