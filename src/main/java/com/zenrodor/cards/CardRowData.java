/*
 * Per-row display settings read by CardRowBinder: the card, a highlight flag and a rank that
 * together choose a rank icon, and three foreground spans for the stats line. Each instance builds
 * its own span objects in the constructor.
 */
package com.zenrodor.cards;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.util.AndroidUtils;

public class CardRowData {

	public CardRowData() {
		highlighted = false;
		nameColorSpan = new ForegroundColorSpan(AndroidUtils.getColorRes(R.color.classic_green));
		greenColorSpan = new ForegroundColorSpan(Color.parseColor("#267039"));
		blueColorSpan = new ForegroundColorSpan(Color.parseColor("#138383"));
		rank = 0;
	}

	private CardInfo card;

	public CardInfo getCard() {
		return card;
	}

	public void setCard(CardInfo card) {
		this.card = card;
	}

	private boolean highlighted;

	public void setRank(int rank) {
		this.rank = rank;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	/**
	 * Icons load only when highlighting is switched on. Until then getRankIcon returns null for
	 * every rank, and switching it off later keeps icons already loaded.
	 */
	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		if (highlighted) {
			rankOneIcon = AndroidUtils.getDrawableRes(R.drawable.bg_ranked_cards_puzzled);
			rankTwoIcon = AndroidUtils.getDrawableRes(R.drawable.bg_ranked_cards_study);
		}
	}

	private Drawable rankOneIcon, rankTwoIcon;

	public Drawable getRankIcon() {
		// Rank 2 gives the second icon and rank 1 the first; any other rank, including the default
		// 0, gives null.
		return rank == 2 ? rankTwoIcon : (rank == 1 ? rankOneIcon : null);
	}

	private ForegroundColorSpan nameColorSpan, greenColorSpan, blueColorSpan;

	public ForegroundColorSpan getNameColorSpan() {
		return nameColorSpan;
	}

	public ForegroundColorSpan getGreenColorSpan() {
		return greenColorSpan;
	}

	public ForegroundColorSpan getBlueColorSpan() {
		return blueColorSpan;
	}

	private int rank;
}
