/*
 * Draws the three card choices for each draft round and shows them in a grid. loadCards fills
 * seven pools through CardRowHandler. nextRound then builds a CardRound from those pools and hands
 * its cards to the grid, and a click records the chosen position and reports it to the listener.
 * The round counter and the per-name usage counts carry over between rounds. showSelection
 * switches the grid into a read-only review that dims the cards that were not chosen.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.Database;
import com.zenrodor.util.MyGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class JJCCardsSelector extends MyGridView {

	/**
	 * CardRowHandler fills these pools directly, so they are package-visible; buildSelection only
	 * reads them.
	 */
	ArrayList<CardInfo> occupationNormalCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> occupationBasicCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> neutralNormalCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> neutralBasicCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> scareCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> epicCards = new ArrayList<CardInfo>();
	ArrayList<CardInfo> legendCards = new ArrayList<CardInfo>();

	/**
	 * Starts at 0, and nextRound increments it before building, so the first selection is round 1.
	 */
	int round = 0;

	/**
	 * Counts how often each card name has been offered in this draft. It is shared by pickCards
	 * and pickNormalCards and never reset.
	 */
	private Map<String, Integer> m_cardUsage = new LinkedHashMap<String, Integer>();

	CardSelectListener listener;
	CardRound selection;

	Random random;

	int cardHeight = AndroidUtils.getDimensionPixelSizeRes(R.dimen.card_icon_height_1);
	int cardWidth = AndroidUtils.getDimensionPixelSizeRes(R.dimen.card_icon_width_1);
	
	final int maxCopies = 4;

	/**
	 * When true, clicks are ignored and getItemView dims every card except the recorded choice.
	 */
	boolean mShowingSelection = false;

	public JJCCardsSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		random = new Random(new Date().getSeconds());
		setGravity(Gravity.CENTER);
	}

	private CardRound pickCards(ArrayList<CardInfo> cards) {
		CardRound result = new CardRound();
		HashSet<String> names = new HashSet<String>();
		// Keeps drawing until three different names are accepted, so the pool needs at least three
		// names still under the usage limit for the loop to end.
		while (names.size() < 3) {
			CardInfo card = pickRandomCard(cards);
			String name = card.getName();
			if (!names.contains(name)) {
				int useCount = 0;
				if (m_cardUsage.containsKey(name)) {
					useCount = m_cardUsage.get(name);
				}
				// The test is <= rather than <, so a name is accepted while its count is 0 through
				// 4. For example, a count of 4 is accepted and becomes 5, and the next draw of
				// that name at 5 is skipped.
				if (useCount <= maxCopies) {
					m_cardUsage.put(name, useCount + 1);
					names.add(name);
					result.addCard(card);
				}
			}
		}
		return result;
	}
	
	private CardInfo pickRandomCard(ArrayList<CardInfo> cards) {
		return cards.get(AndroidUtils.randomInt(0, cards.size() - 1));
	}

	// weighted pick between the basic and normal card pools
	private CardRound pickNormalCards() {
		CardRound result = new CardRound();
		HashSet<String> names = new HashSet<String>();
		while (names.size() < 3) {
			int randDecision = AndroidUtils.randomInt(0, 1000);
			CardInfo card;
			// Draws below 245 take occupation basic, 245 to 610 neutral basic, 611 to 766
			// occupation normal, and the rest neutral normal. For example, 500 lands in neutral
			// basic. A new band is chosen for every card, so one round can mix pools.
			if (randDecision < 245) {
				card = pickRandomCard(occupationBasicCards);
			} else if (randDecision < 611) {
				card = pickRandomCard(neutralBasicCards);
			} else if (randDecision < 767) {
				card = pickRandomCard(occupationNormalCards);
			} else {
				card = pickRandomCard(neutralNormalCards);
			}
			String name = card.getName();
			if (!names.contains(name)) {
				int useCount = 0;
				if (m_cardUsage.containsKey(name)) {
					useCount = m_cardUsage.get(name);
				}
				if (useCount <= maxCopies) {
					m_cardUsage.put(name, useCount + 1);
					names.add(name);
					result.addCard(card);
				}
			}
		}
		return result;
	}

	// rounds 1 and 30 always offer rare or better cards
	private CardRound buildSelection() {
		CardRound result;
		int randDecision;
		// For other rounds, only a draw of 177 or less moves on to the rarer pools.
		if (round != 1 && round != 30 && AndroidUtils.randomInt(0, 1000) > 177) {
			result = pickNormalCards();
		} else {
			randDecision = AndroidUtils.randomInt(0, 1000);
			// Draws above 980 take legendary, 861 to 980 epic, and anything else the scareCards
			// pool. For example, 900 gives an epic round.
			if (randDecision > 980) {
				result = pickCards(legendCards);
			} else if (randDecision > 860) {
				result = pickCards(epicCards);
			} else {
				result = pickCards(scareCards);
			}
		}
		return result;
	}

	public void loadCards(String occupation) {
		String scareCardsDesc = AndroidUtils.getStringRes(R.string.cards_rairty_scare);
		String legendCardsDesc = AndroidUtils.getStringRes(R.string.cards_rairty_legend);
		String epicCardsDesc = AndroidUtils.getStringRes(R.string.cards_rairty_epic);
		String basicCardsDesc = AndroidUtils.getStringRes(R.string.cards_rairty_basic);
		String neutralCardsDesc = AndroidUtils.getStringRes(R.string.cards_occupation_neutral);

		// Loads only cards of the chosen occupation plus neutral cards. Both values go through
		// Database.quote before being put into the SQL text.
		String query = "select * from tbl_card_info where occupation in ("
				+ Database.quote(occupation) + "," + Database.quote(AndroidUtils.getStringRes(R.string.cards_occupation_neutral)) + ")";

		CardRowHandler cardRowHandler = new CardRowHandler(this, scareCardsDesc,
				legendCardsDesc, epicCardsDesc, basicCardsDesc, neutralCardsDesc);

		// CardRowHandler appends to the pools, so calling this twice would add every card again.
		Database.query(query, cardRowHandler);

		AndroidUtils.logDebug("mOccupationNormalCardList = " + occupationNormalCards.size());
		AndroidUtils.logDebug("mNeutralNormalCardList = " +  neutralNormalCards.size());
		AndroidUtils.logDebug("mOccupationBasicCardList = " +  occupationBasicCards.size());
		AndroidUtils.logDebug("mNeutralBasicCardList = " + neutralBasicCards.size());
		AndroidUtils.logDebug("mEpicCardList = " + epicCards.size());
		AndroidUtils.logDebug("mLegendCardList = " + legendCards.size());
		AndroidUtils.logDebug("mScareCardList = " + scareCards.size());
	}

	public void nextRound() {
		round++;
		selection = buildSelection();
		// The column count equals the number of cards, so all choices share one row.
		setDataWithColumns(selection.getCards(), selection.getCards().size());
	}
	
	public void startDraft(CardSelectListener callback, String occupation) {
		listener = callback;
		// Cards must be loaded before nextRound, because buildSelection draws from the pools.
		loadCards(occupation);
		nextRound();
		// Set after nextRound, so a later draft always starts in click-enabled mode even if a
		// review was shown before.
		mShowingSelection = false;
	}
	
	/**
	 * Replaces the current selection with a stored round for review. The stored round's recorded
	 * choice drives the dimming in getItemView.
	 */
	public void showSelection(CardRound round) {
		mShowingSelection = true;
		selection = round;
		setDataWithColumns(selection.getCards(), selection.getCards().size());
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		if ((listener != null) && !mShowingSelection) {
			// The clicked grid position becomes the round's chosen index before the listener sees
			// the round.
			selection.setRoundScore(pos);
			listener.onCardSelected(selection, round);
		}
	}

	@Override
	public View getItemView(int pos, View convertView, LayoutInflater inflater) {
		ImageView iv;
		// A recycled view already has the card size set, so only a new ImageView gets layout
		// params.
		if (convertView != null) {
			iv = (ImageView) convertView;
		} else {
			iv = new ImageView(getContext());
			iv.setLayoutParams(new AbsListView.LayoutParams(cardWidth, cardHeight));
		}
		String name = ((CardInfo) getItemAtPosition(pos)).getName();
		if (mShowingSelection && (selection.getRoundScore() != pos)) {
			// Half alpha marks the cards not picked in a reviewed round; a live round shows every
			// card at full alpha.
			iv.setAlpha(128);
		} else {
			iv.setAlpha(255);
		}
		iv.setImageBitmap(com.zenrodor.card.CardInfo.loadImage(name));
		return iv;
	}
	
}
