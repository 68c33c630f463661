/*
 * Shows a drop-down under the page body holding four sound options that the pager builds, each
 * tied to the popup so a choice can close it.
 */
package com.zenrodor.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenrodor.lscs.R;
import com.zenrodor.options.OptionsGroup;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyPage;

class CardSettingsClickListener implements View.OnClickListener {
	private final MyPage page;
	final CardsDetailViewPager pager;

	CardSettingsClickListener(CardsDetailViewPager cardsDetailViewPager, MyPage page) {
		this.pager = cardsDetailViewPager;
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		LinearLayout view = (LinearLayout) AndroidUtils.inflateView(R.layout.card_sound_options);
		// The popup is as wide as the page body, and its height wraps the options.
		PopupWindow popup = AndroidUtils.createPopupWindow(view, this.page.bodyLayout.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
		// The popup is shown before the items are added; the options group is found inside the
		// inflated view.
		popup.showAsDropDown(this.page.bodyLayout);
		OptionsGroup optionsGroup = (OptionsGroup) view.findViewById(R.id.options_group);
		// Indexes 0 to 3 go with the labels in the order shown and become each option's position.
		optionsGroup.addItem(this.pager.createSoundOption(popup, "禁止自动播放卡牌音效", 0));
		optionsGroup.addItem(this.pager.createSoundOption(popup, "自动播放卡牌入场音效", 1));
		optionsGroup.addItem(this.pager.createSoundOption(popup, "自动播放卡牌行动音效", 2));
		optionsGroup.addItem(this.pager.createSoundOption(popup, "自动播放卡牌退场音效", 3));
	}
}
