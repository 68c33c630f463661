/*
 * Opens the swipeable card detail pager. The intent extras name a data source, and each source
 * resolves to a card list in its own way: card-group results, one card looked up by name, the
 * sub-cards of a named card, a name search, or the shared table query. The pager then starts at
 * the page-position extra.
 */
package com.zenrodor.cards;

import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.card_group.CardGroupCardsTable;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;

import java.util.ArrayList;

public class CardsDetailActivity extends MyFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_cards_detail_container);

		Bundle bundle = getIntent().getExtras();
		// A missing source key reads as 0. Unless one of the source resources equals 0, that case
		// falls through to the shared query.
		int source = bundle.getInt(AndroidUtils.getStringRes(R.string.key_data_source));
		ArrayList<Object> cards;
		if (source == AndroidUtils.getIntegerRes(R.integer.cards_detail_source_card_group)) {
			cards = CardGroupCardsTable.getCardsProvider().getResults();
		} else if (source == AndroidUtils.getIntegerRes(R.integer.cards_detail_source_single_card)) {
			// Yields a one-item list, or an empty list plus a logged error when the name is
			// unknown. A one-item list also makes the pager play that card's sound.
			cards = new ArrayList<Object>();
			String itemName = bundle.getString(AndroidUtils.getStringRes(R.string.key_cards_detail_name));
			CardInfo item = CardInfoQuery.findByName(itemName);
			if (item != null)
				cards.add(item);
			else
				AndroidUtils.logError("failed to get card info of " + itemName);
		} else if (source == AndroidUtils.getIntegerRes(R.integer.cards_detail_source_sub_cards)) {
			cards = AndroidUtils.copyList(CardInfo.findSubCards(bundle
					.getString(AndroidUtils.getStringRes(R.string.key_source_card_name))));
			// In the order SubCardListView shows them, which its row index counts in.
			CardData.sortByNumber(cards);
		} else if (source == AndroidUtils.getIntegerRes(R.integer.cards_detail_source_query_result)) {
			cards = AndroidUtils.copyList(CardInfoQuery.searchByName(bundle
					.getString(AndroidUtils.getStringRes(R.string.key_source_card_name))));
		} else {
			// Any other source shows the shared card query's results, none if no CardsTable has
			// been constructed yet.
			cards = CardsTable.getSharedQuery().getResults();
		}

		CardsDetailViewPager pager = (CardsDetailViewPager) findViewById(R.id.page_cards_detail_main);
		// A missing page position reads as 0, which opens the first page.
		pager.setData(getSupportFragmentManager(), cards,
				bundle.getInt(AndroidUtils.getStringRes(R.string.key_page_position)));
	}
}
