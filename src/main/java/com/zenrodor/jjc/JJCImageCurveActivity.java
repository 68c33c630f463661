package com.zenrodor.jjc;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.project_util.KeywordGrid;
import com.zenrodor.project_util.RankHistogram;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

/**
 * Shows a rank histogram and a keyword grid for the card ids passed in the intent. The tab reopens
 * the card list with the same ids.
 */
public class JJCImageCurveActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903077);
        MyPage page = (MyPage) findViewById(2131165266);
        page.setTitle("卡牌分析");
        Bundle extras = getIntent().getExtras();
        String[] selectedCardIds = extras.getStringArray(AndroidUtils.getStringRes(2131296275));
        ArrayList<Object> cards = CardInfoQuery.findCards(selectedCardIds);
        int len = cards.size();
        // Each found card is counted as one copy before the charts are built.
        for (int i = 0; i < len; i++) {
            ((CardInfo) cards.get(i)).setAmount(1);
        }
        page.inflateContent(2130903117);
        LinearLayout contentLayout = (LinearLayout) page.findViewById(2131165243);
        int padding = AndroidUtils.getDimensionPixelSizeRes(2131361798);
        contentLayout.setPadding(padding, padding, padding, padding);
        contentLayout.addView(RankHistogram.createHistogram(this, cards));
        contentLayout.addView(KeywordGrid.createPanel(this, cards));
        TagView listButton = new TagView(this, "已选卡牌");
        page.addTab(listButton);
        listButton.setOnClickListener(new CurveClickListener(this, selectedCardIds));
    }

}
