/*
 * Builds the about page from four OptionsGroup sections stacked in ll_root: common display and
 * cache options, feedback, version information, and a notice. Each card gets a click listener from
 * this package, and most of those listeners take this activity.
 */
package com.zenrodor.options;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.InfoCard;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

/**
 * 软件信息设置页面
 */
public class OptionsAboutActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The options menu is turned off on this page before the layout is set.
		disableOptionsMenu();
		setContentView(R.layout.ac_my_page);
		MyPage page = (MyPage)findViewById(R.id.my_page);
		page.titleView.setText(R.string.item_menu_about);
		// The page shows static content, so both the progress icon and the error icon are hidden.
		page.hideProgressIcon();
		AndroidUtils.setViewGone(page.errorIcon, true);
		// Cards are added to ll_root inside the inflated ac_options_about content, not to the page
		// itself.
		View pageContent = page.inflateContent(R.layout.ac_options_about);
		LinearLayout llRoot = (LinearLayout)pageContent.findViewById(R.id.ll_root);
		// 通用设置
		OptionsGroup display_cache = DisplayCacheOptions.createOptions(this);
		// Each group spans the full width and takes its own content height.
		llRoot.addView(display_cache, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// 反馈相关设置
		OptionsGroup feedbackGroup = new OptionsGroup(this);
		// The feedback group holds two cards: feedback and rating.
		feedbackGroup.addHeader(R.string.options_cell_header_feedback);
		InfoCard item = new InfoCard(this, "意见反馈", "分享您的意见，让软件更易用、实用");
		feedbackGroup.addItem(item);
		item.setOnClickListener(new FeedbackClickListener(this));
		// 支持我们
		InfoCard shareToMarket = new InfoCard(this, AndroidUtils.getStringRes(R.string.item_menu_rate), "您的支持是我们最大的惊喜");
		feedbackGroup.addItem(shareToMarket);
		shareToMarket.setOnClickListener(new SupportClickListener(this));
		// Added after the common options, so it appears second.
		llRoot.addView(feedbackGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// 版本信息设置
		OptionsGroup aboutGroup = new OptionsGroup(this);
		aboutGroup.addHeader("版本信息");
		// The card title is the running version name, and tapping it starts a manual update check.
		InfoCard versionItem = new InfoCard(this, AndroidUtils.getVersionName(this), "点击获取最新版本");
		aboutGroup.addItem(versionItem);
		versionItem.setOnClickListener(new CheckUpdateClickListener(this));
		// Tapping copies the group number through CardData, not the text shown here.
		InfoCard groupItem = new InfoCard(this, "123456789", "官方QQ群，点击复制群号");
		aboutGroup.addItem(groupItem);
		groupItem.setOnClickListener(new CopyQqGroupClickListener(this));
		InfoCard logItem = new InfoCard(this, "版本更新记录", null);
		aboutGroup.addItem(logItem);
		logItem.setOnClickListener(new OpenUpdateLogClickListener(this));
		llRoot.addView(aboutGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// 烦人的广告
		OptionsGroup noticeGroup = new OptionsGroup(this);
		// Added with addView instead of addItem, so the card keeps its own height rather than the
		// fixed options_cell_margin height.
		noticeGroup.addHeader("致亲爱的用户：");
		noticeGroup.addView(new InfoCard(this, AndroidUtils.formatParagraphs("是的有广告，向大家致以歉意，炉控深知加入广告的不好...\n" +
				"但，炉控团队不断改进的唯一收入来源，就是广告。炉控承诺软件不会加入积分，或是广告推送等流氓圈钱的行为。" +
				"炉控就只加传统的横栏广告条，只求资金足够支撑炉控团队对软件的不断改进。\n" +
				"希望大家多多体谅，多多支持！")
				, null));
		// Added last, so the notice sits at the bottom of the page.
		llRoot.addView(noticeGroup, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}
}
