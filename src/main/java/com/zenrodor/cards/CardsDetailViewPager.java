/*
 * Pages through a list of cards. Each page is a titled page holding a CardDetailList for its card,
 * plus comment and sound tabs. The page's error and progress icons are reused as previous and next
 * buttons. Sound-tab options are InfoCards built by createSoundOption, which highlights the option
 * that matches the current play mode.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenrodor.lscs.R;
import com.zenrodor.audio.VoiceManager;
import com.zenrodor.card.CardInfo;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.MyViewPager;
import com.zenrodor.util.TagView;

import java.util.ArrayList;

public class CardsDetailViewPager extends MyViewPager {

	public CardsDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageChangeListener(new CardPageChangeListener(this));
	}

	ArrayList<Object> cards;
	/**
	 * The highlighted sound option. It is set only when an option matching the current play mode
	 * is created, and the newest such option replaces the old value.
	 */
	View selectedView = null;

	@Override
	public void setData(FragmentManager fm, ArrayList<Object> cards, int page) {
		this.cards = cards;
		// With exactly one card, that card's class sound plays at once through playByMode, before
		// the pages are set up.
		if (this.cards != null && this.cards.size() == 1) {
			CardInfo card = (CardInfo) this.cards.get(0);
			VoiceManager.playByMode(getContext(), card.getCardClass(), false);
		}
		super.setData(fm, cards, page);
	}

	@Override
	public View createPageView(LayoutInflater layoutInflater, ViewGroup pager, Object data) {
		MyPage page = (MyPage) layoutInflater.inflate(R.layout.page_cards, pager, false);

		View content = page.inflateContent(R.layout.cards_detail);

		final CardInfo card = (CardInfo) data;
		page.titleView.setText(card.getName());

		CardDetailList list = (CardDetailList) content.findViewById(R.id.cards_detail_content);
		list.setCard(card);

		page.errorIcon.setOnClickListener(new PreviousPageClickListener(this));
		page.progressIcon.setOnClickListener(new NextPageClickListener(this));

		TagView like = CardData.createCommentButton(getContext(), card.getName(), card.getImageId());
		page.addTab(like);

		TagView soundTag = createSoundButton(getContext(), page);
		page.addTab(soundTag);

		return page;
	}

	/**
	 * whichSound is compared against VoiceManager.getPlayMode() to choose the highlight. The
	 * option's listener also receives the popup.
	 */
	InfoCard createSoundOption(final PopupWindow popup, String label, int whichSound) {
		InfoCard holder = new InfoCard(getContext(), label, null);
		holder.centerContent();
		holder.setOnClickListener(new CardAudioOptionClickListener(this, whichSound, popup));
		if (VoiceManager.getPlayMode() == whichSound) {
			selectedView = holder;
			selectedView.setBackgroundResource(R.drawable.bg_rect_highlight);
		}
		return holder;
	}

	TagView createSoundButton(final Context context, final MyPage page) {
		TagView button = new TagView(context, "音效");
		button.setOnClickListener(new CardSettingsClickListener(this, page));
		return button;
	}
}
