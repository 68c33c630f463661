/*
 * Detail view for one posted topic: a MyPage with a comment tab, a like button and a content area
 * whose loader is given the topic url. The page is inflated in the field initialiser and added
 * full size in the constructor, then load fills it; the comment tab and the like view both use a
 * TopicKey built from the title and a chat key hashed from it.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataStatusIndicator;
import com.zenrodor.util.HashUtil;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;
import com.zenrodor.util.UMLikeView;

public class TopicDetail extends LinearLayout {
  private MyPage page = (MyPage) AndroidUtils.inflateView(R.layout.page);
  String key;

  public TopicDetail(Context context, AttributeSet attrs) {
    super(context, attrs);
    // -1 is MATCH_PARENT for both width and height.
    addView(page, -1, -1);
    page.hideProgressIcon();
    AndroidUtils.setViewGone(page.errorIcon, true);
  }

  public static String buildChatKey(String title) {
    return "tiezi_" + HashUtil.hash(title);
  }

  public void load(String type, String title, String url) {
    String chatKey = buildChatKey(title);
    TopicKey key = new TopicKey(title, chatKey);
    TagView on = new TagView(getContext(), "评论");
    on.setOnClickListener(new CommentClickListener(this,  key));
    page.addTab(on);
    UMLikeView btn  =UMLikeView.createStyled(key.getStatKey(), true);
    page.addTabView(btn);

    // key keeps the raw title, not the TopicKey built above.
    this.key = title;
    // the page header shows the topic type
    page.titleView.setText(type);
    DataStatusIndicator content = (DataStatusIndicator) this.page.inflateContent(R.layout.status_indicator);
    TopicDetailContent loader = new TopicDetailContent(this,  getContext(), key);
    content.addContentView(loader);
    loader.loadUrl(url);
  }
}
