/*
 * Main card catalog page. It inflates the body, loads the CardsTable with the default filters, and
 * hides the error and progress icons. It then adds four tabs in order: official site, DIY, search
 * and sort. The sort button is tied to both the table and the page body.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

public class CardsPage extends MyPage {

	private CardsTable table;

	public CardsPage(Context context, AttributeSet attrs) {
		super(context, attrs);

		View content = inflateContent(R.layout.page_cards_body);
		table = (CardsTable) content.findViewById(R.id.card_list);
		// The default filters are given at construction, so the table has data before any tab is
		// used.
		table.setData(CardData.createDefaultFilters());

		titleView.setText("卡牌图鉴");
		AndroidUtils.setViewGone(errorIcon, true);
		hideProgressIcon();

		TagView officialSite = new TagView(getContext(), "官网");
		officialSite.setOnClickListener(new OfficialSiteClickListener(this));
		addTab(officialSite);
		
		TagView selfMade = new TagView(getContext(), "DIY");
		selfMade.setOnClickListener(new CardDiyClickListener(this));
		addTab(selfMade);

		TagView clickView = new TagView(getContext(), "查找");
		clickView.setOnClickListener(new CardQueryClickListener(this));
		addTab(clickView);

		TagView sortOption = CardData.createSortButton(getContext(), table, bodyLayout);
		addTab(sortOption);
	}

}
