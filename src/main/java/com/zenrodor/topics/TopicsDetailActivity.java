/*
 * Opens the detail pager for a topic chosen in TopicsListView, turning its pkid and title extras
 * into a TopicRecord.
 */
package com.zenrodor.topics;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;

import java.util.ArrayList;

public class TopicsDetailActivity extends MyFragmentActivity {

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.topic_detail_list);
    ArrayList<Object> topics = new ArrayList<Object>();
    TopicsDetailViewPager pager = (TopicsDetailViewPager) findViewById(R.id.topic_detail_pager);
    Bundle bundle = this.getIntent().getExtras();
    // The loop body runs once, so the pager receives a single record.
    for(int i =0;i<1;i++) {
      TopicRecord record = new TopicRecord();

      record.setPkid(bundle.getString("pkid"));
      record.setTitle(bundle.getString("title"));
      topics.add(record);
    }
    // The selected index is the list position that TopicsListView.onItemClick put in the bundle.
    pager.setData(getSupportFragmentManager(), topics, bundle.getInt(AndroidUtils.getStringRes(R.string.EXTRA_SELECTED)));
  }
}
