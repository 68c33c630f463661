/*
 * Card list for picking group cards. It holds the SelectionState, loads a saved group's cards into
 * it and, through SelfCardsList, notifies a CountChangeListener after each click. The static
 * edited flag is shared by every table instance, and each constructor resets it.
 */
package com.zenrodor.self_card_group;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardGroupCards;
import com.zenrodor.cards.CardsTable;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;

import java.util.ArrayList;

public class SelfCardsEditTable extends CardsTable {
	private String occupation;
	protected SelectionState selection;
	CountChangeListener listener;
	static boolean edited = false;
	
	public SelfCardsEditTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		selection = new SelectionState(this);
		edited = false;
	}
	
	public void setListener(CountChangeListener listener) {
		this.listener = listener;
	}
	
	public int getSelectionCount() {
		return selection.count;
	}
	
	/**
	 * For a group id other than "-1", it puts a clone of each saved card into the selection, keyed
	 * by image id, and adds the card's amount to the count. A new group leaves the selection
	 * empty.
	 */
	public void loadCards(String groupId, String occupation) {
		this.occupation = occupation;
		if (!groupId.equals("-1")) {
			ArrayList<Object> cards = CardGroupCards.loadCards(getContext(), groupId);
			int size = cards.size();
			for (int i = 0; i < size; ++i) {
				CardInfo card = (CardInfo)cards.get(i);
				selection.cards.put(card.getImageId(), (CardInfo)card.clone());
				selection.count += card.getAmount();
			}
		}
	}

	/**
	 * Example: a count of 12 gives the occupation label followed by "(12/30)".
	 */
	protected String formatTitle(int count) {
		return AndroidUtils.getStringRes(R.string.occupation) + "(" + count + "/30)";
	}
	
	@Override
	public MyListView createListView() {
		return new SelfCardsList(this, getContext(), true);
	}
	
	public void refresh() {
		listView.refresh();
	}
	
	public boolean isEdited() {
		return edited;
	}

	@Override
	public String[] splitText(String text) {
		// Only this text is split into the group's occupation and the action string; other text
		// uses the parent's split.
		if(text.equals(AndroidUtils.getStringRes(R.string.first_ingredient))) {
			return new String[] { occupation, AndroidUtils.getStringRes(R.string.action) };
		} else {
			return super.splitText(text);
		}
	}

	public SelectionState getSelection() {
		return selection;
	}

	public void setSelection(SelectionState selection) {
		this.selection = selection;
	}
}
