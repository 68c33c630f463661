/*
 * Two-pane pager for one deck, with a CardGroupAnalyze on the left and a CardGroupCardsTable on
 * the right. setCardGroup may arrive before or after either pane is built. Each refresh skips a
 * pane that does not exist yet, and each create method refreshes its pane once it is built, so
 * both panes end up on the current deck. The analysis reads card results from the table's shared
 * static provider, not from the table instance.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.FilterItem;
import com.zenrodor.util.MyDoublePager;

import java.util.ArrayList;

public class CardGroupDetailViewPager extends MyDoublePager {

	private CardGroupAnalyze analyzeView;
	private CardGroupCardsTable cardsTable;
	private CardGroupType mode;

	public CardGroupDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private CardsLoadedListener listener;

	public void setListener(CardsLoadedListener listener) {
		this.listener = listener;
	}

	private CardGroup cardGroup;

	public void setCardGroup(CardGroup cardGroup) {
		this.cardGroup = cardGroup;
		// Cards are refreshed first, so the shared provider already points at the new group when
		// the analysis reads its results.
		refreshCards();
		refreshAnalyze();
	}

	public void setup(FragmentManager fm, int defaultTab, CardGroupType type) {
		this.mode = type;
		super.setupPages(fm, defaultTab);
	}

	@Override
	public View createLeftView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(R.layout.card_group_detail_analyze, null);
		analyzeView = (CardGroupAnalyze) v
				.findViewById(R.id.card_group_detail_analyze_view);
		refreshAnalyze();
		return v;
	}

	@Override
	public View createRightView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(R.layout.card_group_detail_cards, null);
		cardsTable = (CardGroupCardsTable) v
				.findViewById(R.id.card_group_detail_cards_table);
		// The listener is told about the table as soon as it exists, before the table is loaded
		// with the deck.
		if (listener != null) {
			listener.onCardsLoaded(cardsTable);
		}
		refreshCards();
		return v;
	}

	private void refreshCards() {
		if (cardsTable != null) {
			cardsTable.loadGroup(cardGroup.getGroupId(),
					cardGroup.getOccupation());
			ArrayList<FilterItem> filters = CardData.createDefaultFilters();
			FilterItem.setOccupationOptions(filters, cardGroup.getOccupation());
			cardsTable.setData(filters);
		}
	}

	private void refreshAnalyze() {
		if (analyzeView != null && cardGroup != null) {
			analyzeView
					.setData(
							cardGroup,
							CardGroupCardsTable
									.getCardsProvider().getResults(), mode);
		}
	}
}
