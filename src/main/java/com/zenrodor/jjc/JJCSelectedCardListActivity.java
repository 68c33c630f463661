/*
 * Shows the cards whose ids came in the intent as a list. A tab passes the same ids to
 * SelectedListClickListener to open the card analysis.
 */
package com.zenrodor.jjc;

import android.os.Bundle;

import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.CardsListView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

public class JJCSelectedCardListActivity extends MyActivity {
	
	CardsListView cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_page);
        MyPage page = (MyPage) findViewById(R.id.page);
        page.setTitle("已选卡牌");
        Bundle extras = getIntent().getExtras();
        String[] selectedCardIds = extras.getStringArray(AndroidUtils.getStringRes(R.string.intent_card_group_id));
        cardList = new CardsListView(this, false, false);
        // The looked-up list is given to the view as is, with no change to card amounts, unlike
        // the curve page.
        ArrayList<Object> cards = CardInfoQuery.findCards(selectedCardIds);
        cardList.setData(cards);
        page.addContent(cardList);
        TagView curveViewButton = new TagView(this, "卡牌分析");
        page.addTab(curveViewButton);
        curveViewButton.setOnClickListener(new SelectedListClickListener(this, selectedCardIds));
    }

}
