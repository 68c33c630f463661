/*
 * Card search screen. It sets up a page with the error and progress icons hidden and adds an
 * initially empty result list. It then wires the input box so that text changes go to
 * SearchTextWatcher and the clear note goes to SearchClearCallback, each given this activity and
 * the input box.
 */
package com.zenrodor.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyEditText;
import com.zenrodor.util.MyPage;

import java.util.ArrayList;

public class CardQueryActivity extends MyActivity {

	CardQueryResultList resultList;
	String queryText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_cards);

		MyPage view = (MyPage) findViewById(R.id.page_cards_query_page);
		view.titleView.setText("卡牌查找");
		AndroidUtils.setViewGone(view.errorIcon, true);
		view.hideProgressIcon();

		View content = view.inflateContent(R.layout.page_cards_query_body);
		LinearLayout userContent = (LinearLayout) content.findViewById(R.id.page_cards_query_list);

		resultList = new CardQueryResultList(this, this);
		userContent.addView(resultList, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The cast selects the ArrayList overload of setData, and the list starts with no data.
		resultList.setData((ArrayList<Object>) null);

		MyEditText inputText = (MyEditText) content.findViewById(R.id.page_cards_query_input);
		inputText.setHint("要查找的卡牌名");
		inputText.setNote("清");
		inputText.setListener(new SearchClearCallback(this, inputText));
		inputText.addTextChangedListener(new SearchTextWatcher(this, inputText));
	}

}
