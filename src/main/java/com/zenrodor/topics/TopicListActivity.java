/*
 * Shows one topic list in a MyPage: the type extra becomes the page title and, with the key extra,
 * goes to a TopicListAdapter added as the page content.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

public class TopicListActivity extends MyActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.page);
    MyPage page = (MyPage) this.findViewById(R.id.pageView);
    Bundle bundle = this.getIntent().getExtras();

    page.titleView.setText(bundle.getString("type"));
    // Progress and error icons are hidden, leaving just the title and the list.
    page.hideProgressIcon();
    AndroidUtils.setViewGone(page.errorIcon, true);
    TopicListAdapter adapter = new TopicListAdapter(this, bundle.getString("type"), bundle.getString("key"));
    page.addContent(adapter);
  }

  /**
   * When called from TopicCardClickListener, type is the card title and key the list path.
   */
  public static void start(Context context, String type, String key) {
    Bundle bundle = new Bundle();
    bundle.putString("key", key);
    bundle.putString("type", type);
    AndroidUtils.startActivityWith(context, TopicListActivity.class, bundle);
  }
}
