/*
 * Re-runs the card name search after every edit of the search box and feeds the results to the
 * activity's result list.
 */
package com.zenrodor.cards;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyEditText;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
	final CardQueryActivity activity;
	private final MyEditText searchBox;

	SearchTextWatcher(CardQueryActivity act, MyEditText searchBox) {
		this.activity = act;
		this.searchBox = searchBox;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// queryText is stored on the activity, and CardQueryResultList sends it on when a row is
		// tapped.
		this.activity.queryText = this.searchBox.getText();
		// Empty text clears the list instead of running a search.
		if (this.activity.queryText.length() == 0) {
			this.activity.resultList.setData(null);
		} else {
			// Results are copied into an ArrayList<Object> before being passed to setData.
			ArrayList<Object> result = AndroidUtils.copyList(CardInfoQuery.searchByName(this.activity.queryText));
			this.activity.resultList.setData(result);
		}
	}
}
