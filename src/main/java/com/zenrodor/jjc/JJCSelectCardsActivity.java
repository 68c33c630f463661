/*
 * Runs a draft, either live or as a replay of a saved record. In live mode, mode 1,
 * JJCCardsSelector draws rounds and CardSelectionCallback receives each pick. Otherwise, a
 * GameRecord is loaded from a serialized object, in mode 2, or parsed from a file, and the prev
 * and next buttons step through its rounds with showRound. Tabs open the chosen-card list and the
 * curve view. Back-key handling asks for a second press only when exitConfirm is set.
 */
package com.zenrodor.jjc;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.FileUtil;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;
import com.zenrodor.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public class JJCSelectCardsActivity extends MyActivity {

    /**
     * Far enough in the past that the first back press always shows the prompt instead of closing.
     */
    long lastBackTime = -9999L;
    boolean exitConfirm = false;

    MyPage page;
    JJCCardsSelector cardsSelector;
    /**
     * Only set in replay mode, where it starts at 1 and is the index of the round on screen.
     */
    int round;
    GameRecord deck = new GameRecord();
    public static String FILE_EXTENSION = ".JR";
    boolean fromFile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_page);

        page = (MyPage) findViewById(R.id.page);
        setRoundTitle(0);
        
        TagView listButton = new TagView(this, "已选卡牌");
        page.addTab(listButton);
        listButton.setOnClickListener(new SelectedListButtonListener(this));
        
        TagView imageCurveViewButton = new TagView(this, "卡牌分析");
        page.addTab(imageCurveViewButton);
        imageCurveViewButton.setOnClickListener(new CurveButtonListener(this));
        
        Bundle extras = getIntent().getExtras();
        View mainContent = page.inflateContent(R.layout.jjc_round_view);
        cardsSelector = (JJCCardsSelector) mainContent.findViewById(R.id.cards_selector);
        int mode = extras.getInt(AndroidUtils.getStringRes(R.string.inetnt_mode));
        if (mode == 1) {
            fromFile = false;
            String occupation = extras.getString(AndroidUtils.getStringRes(R.string.intent_card_group_occupation));
            deck.setName(occupation);

            cardsSelector.startDraft(new CardSelectionCallback(this), occupation);
        } else {
            round = 1;
            String filePath = extras.getString(AndroidUtils.getStringRes(R.string.intent_file));
            if (mode == 2) {
                // Mode 2 reads a serialized GameRecord. Any other mode other than 1 parses the
                // path as a record file, and a parse exception becomes null.
                deck = (GameRecord) FileUtil.loadObject(new File(filePath));
            } else {
                try {
                    deck = GameRecord.parse(filePath, true);
                } catch (Exception e) {
                    deck = null;
                }
            }
            // A record that fails to load or parse closes the page with a message.
            if (deck == null) {
                ToastUtils.showResource(this, R.string.loading_failed_please_retry);
                finish();
                return;
            }

            View navPrompt = mainContent.findViewById(R.id.nav_prompt);
            // The round navigation bar is shown only in replay mode.
            AndroidUtils.setViewGone(navPrompt, false);

            Button nextButton = (Button) navPrompt.findViewById(R.id.next_button);
            Button prevButton = (Button) navPrompt.findViewById(R.id.prev_button);
            nextButton.setOnClickListener(new NextCardClickListener(this));
            prevButton.setOnClickListener(new PrevRoundListener(this));

            showRound(round);

        }
    }

    public void showRound(int i) {
        // Puts the selector into review mode for the stored round, so clicks are ignored and the
        // unpicked cards are dimmed.
        cardsSelector.showSelection(deck.getRound(i));
        setRoundTitle(i);
    }

    /**
     * Scales the total value of the picks between the worst and best possible totals over every
     * round. For example, one round with values 1, 5 and 3 where 3 was picked gives own 3, min 1
     * and max 5, so (3-1)*100/(5-1) = 50. Each round is assumed to hold exactly three cards.
     */
    public int calcScorePercent(ArrayList<CardRound> rounds) {
        int roundCount = rounds.size();
        int ownScore = 0;
        int maxScore = 0;
        int minScore = 0;
        for (int i = 0; i < roundCount; i ++) {
            CardRound round = rounds.get(i);
            int v0 = round.getCardValue(0);
            int v1 = round.getCardValue(1);
            int v2 = round.getCardValue(2);
            maxScore += Math.max(Math.max(v0, v1), v2);
            minScore += Math.min(Math.min(v0, v1), v2);
            ownScore += round.getCardValue(round.getRoundScore());
        }
        return (ownScore - minScore) * 100 / (maxScore - minScore);
    }

    String[] getCardNames() {
        ArrayList<CardRound> rounds = deck.getRounds();
        int len = rounds.size();
        String[] names = new String[len];
        for (int i = 0; i < len; i++){
            CardRound selection = rounds.get(i);
            // Each round's recorded score is the index of the picked card, so this returns one
            // picked name per round in round order.
            names[i] = selection.getCards().get(selection.getRoundScore()).getName();
        }
        return names;
    }

    void setRoundTitle(int round) {
        page.setTitle("第" + round + "轮选牌");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && exitConfirm) {
            // Two back presses within 2000 ms close the activity. A slower second press shows the
            // prompt again and restarts the window.
            if ((System.currentTimeMillis() - lastBackTime) > 2000) {
                ToastUtils.show(getApplicationContext(), "再按一次退出竞技场选牌", Toast.LENGTH_SHORT);
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
