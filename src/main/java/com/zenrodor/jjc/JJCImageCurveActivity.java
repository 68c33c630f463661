/*
 * Shows cost and keyword charts for a set of chosen cards. Card ids come from the intent, the
 * cards are looked up, and each card's amount is set to 1 before both chart builders read the
 * list. A tab passes the same ids on to a click listener.
 */
package com.zenrodor.jjc;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.lscs.R;
import com.zenrodor.project_util.KeywordGrid;
import com.zenrodor.project_util.CostHistogram;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

public class JJCImageCurveActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_page);
        MyPage page = (MyPage) findViewById(R.id.page);
        page.setTitle("卡牌分析");
        Bundle extras = getIntent().getExtras();
        // The extras key is read from a string resource, so sender and receiver must use the same
        // resource.
        String[] selectedCardIds = extras.getStringArray(AndroidUtils.getStringRes(R.string.intent_card_group_id));
        // findCards returns a list of Object, so each element is cast to CardInfo before use.
        ArrayList<Object> cards = CardInfoQuery.findCards(selectedCardIds);
        int len = cards.size();
        // Every card's amount is forced to 1, whatever value findCards left on it, before
        // CostHistogram and KeywordGrid read the list.
        for (int i = 0; i < len; i++) {
            ((CardInfo) cards.get(i)).setAmount(1);
        }
        page.inflateContent(R.layout.scrollview_ly);
        LinearLayout contentLayout = (LinearLayout) page.findViewById(R.id.container);
        int padding = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_page_padding);
        contentLayout.setPadding(padding, padding, padding, padding);
        contentLayout.addView(CostHistogram.createHistogram(this, cards));
        contentLayout.addView(KeywordGrid.createPanel(this, cards));
        TagView listButton = new TagView(this, "已选卡牌");
        page.addTab(listButton);
        // The tab's listener gets the original id array rather than the looked-up cards.
        listButton.setOnClickListener(new CurveClickListener(this, selectedCardIds));
    }

}
