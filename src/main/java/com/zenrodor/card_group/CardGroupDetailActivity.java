/*
 * Screen that pages through the decks of one list, showing one deck at a time in a two-pane pager.
 * onCreate reads the deck type and start index from the intent and takes the decks from
 * CardGroupTable's query for that type. It then shows the deck at that index. The next and
 * previous listeners move currentIndex within cardCount and call showCard. Own decks get edit and
 * share tabs, and other decks get a comment tab.
 */
package com.zenrodor.card_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

public class CardGroupDetailActivity extends MyFragmentActivity {

	MyPage page;
	int currentIndex;
	int cardCount;

	ArrayList<String> toImageIds(ArrayList<Object> cardGroupList) {
		ArrayList<String> ids = new ArrayList<String>();
		// Expands each card by its amount, so a deck with two copies of a card yields that image
		// id twice.
		CardData.forEachCard(cardGroupList, new CardGroupAddCallback(this, ids));
		return ids;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_page);
		page = (MyPage) findViewById(R.id.card_page);
		View content = page.inflateContent(R.layout.card_group_detail);
		Bundle b = getIntent().getExtras();
		CardGroupType type = (CardGroupType) b
				.getSerializable(AndroidUtils.getStringRes(R.string.share_cards));
		boolean self = type == CardGroupType.SELF;
		// Decks come from the query that CardGroupTable holds for this type, so the start index
		// refers to that query's results.
		cards = CardGroupTable.getTable(type).getResults();
		cardCount = cards.size();
		viewPager = (CardGroupDetailViewPager) content
				.findViewById(R.id.card_group_detail_view_pager);
		// The pager is set up before showCard, so setCardGroup has a pager to hand the deck to.
		viewPager.setup(getSupportFragmentManager(), 1, type);
		currentIndex = b.getInt(AndroidUtils.getStringRes(R.string.card_index));
		showCard(currentIndex);
		page.errorIcon.setOnClickListener(new NextCardClickListener(this));
		page.progressIcon.setOnClickListener(new PrevCardListener(this));
		if (self) {
			TagView edit = new TagView(this, "编辑");
			edit.setOnClickListener(new CreateCardsListener(this, edit));
			page.addTab(edit);
			TagView share = new TagView(this, AndroidUtils.getStringRes(R.string.share));
			share.setOnClickListener(new ShareClickListener(this));
			page.addTab(share);
		} else {
			TagView comment = new TagView(this, "评论");
			comment.setOnClickListener(new CommentClickListener(this));
			page.addTab(comment);
		}
		viewPager.setListener(new CardsLoadedCallback(this));
	}

	String getModeName(boolean simple) {
		return simple ? "简单" : "详细";
	}

	private CardGroupDetailViewPager viewPager;
	private ArrayList<Object> cards;
	CardGroup currentCard;

	public void showCard(int index) {
		currentCard = (CardGroup) cards.get(index);
		page.titleView.setText(currentCard.getName());
		viewPager.setCardGroup(currentCard);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			// A RESULT_OK from a launched screen reloads the current deck into both panes. Any
			// other result leaves them as they are.
			viewPager.setCardGroup(currentCard);
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
