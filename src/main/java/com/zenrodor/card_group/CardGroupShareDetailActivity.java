/*
 * Screen for a shared deck, built from an array of card ids and a CardGroup taken from the intent
 * extras. Its pager shows the deck's analysis and card list, and a like view is added as a tab.
 */
package com.zenrodor.card_group;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.UMLikeView;

public class CardGroupShareDetailActivity extends MyFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_page);
		Bundle b = getIntent().getExtras();
		String[] cardIds = b.getStringArray(AndroidUtils.getStringRes(R.string.card_group_ids));
		CardGroup cardGroup = (CardGroup) b
				.getSerializable(AndroidUtils.getStringRes(R.string.card_group_detail));
		MyPage page = (MyPage) findViewById(R.id.card_page);
		page.titleView.setText("卡组分享来自："+cardGroup.getGroupId());
		page.inflateContent(R.layout.card_group_share_detail);
		CardGroupShareDetailViewPager view = (CardGroupShareDetailViewPager)
				findViewById(R.id.card_group_share_detail_view_pager);
		view.setup(getSupportFragmentManager(), 1, cardIds, cardGroup);		
		UMLikeView likeView = UMLikeView.createStyled(buildShareKey(cardGroup.getNamePinyin()), true);
		page.addTabView(likeView);
	}

	/**
	 * CardGroupAnalyze uses the same key for the comment topic of SHARE decks, so likes and
	 * comments on a shared deck share one key.
	 */
	public static String buildShareKey(String pinyin) {
		return TopicKey.buildStatKey("fx_", pinyin);
	}

}
