/*
 * Builds the read-only analysis list for one deck as a sequence of section rows. setData chooses
 * which CardGroupSection entries appear, and in what order, from the deck type and its tactical
 * analysis text. It also stores the deck and card list that getItemView reads later. getItemView
 * turns each section into a view: basic info with the job skill text and icon, the cost histogram,
 * the keyword panel, the comment panel or the analysis text. setData must run before any row is
 * drawn, because getItemView relies on the fields it sets.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardGroup;
import com.zenrodor.card.CardGroupType;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.project_util.CardData;
import com.zenrodor.project_util.CommentPanel;
import com.zenrodor.project_util.KeywordGrid;
import com.zenrodor.project_util.LabeledRowBuilder;
import com.zenrodor.project_util.CostHistogram;
import com.zenrodor.project_util.TitleSubtitleView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;

import java.util.ArrayList;

public class CardGroupAnalyze extends MyListView {
	/**
	 * The rows only display information, so selection and the scroll bar are turned off.
	 */
	private void initView() {
		setSelectable(false);
		setScrollBarEnabled(false);
	}

	public CardGroupAnalyze(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CardGroupAnalyze(Context context) {
		super(context);
		initView();
	}

	/**
	 * Compares job with each job string resource in turn. The do-while(false) lets the first match
	 * break out, and a job that matches none returns the initial result unchanged.
	 */
	String getSkillDescription(String job) {
		String result = "";
		do {
			if (job.equals(AndroidUtils.getStringRes(R.string.job_self))) {
				result = "本回合中，英雄获得+1/+1";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_attack))) {
				result = "装备一把1/2的匕首。";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_recover))) {
				result = "恢复2点生命值。";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_attack2))) {
				result = "造成1点伤害。";
				break;

			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_armor))) {
				result = "获得2点护甲值。";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_deck))) {
				result = "抽一张牌并受到2点伤害。";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_summon))) {
				result = "随机召唤一个图腾。";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_attack3))) {
				result = "对敌方英雄造成2点伤害";
				break;
			}
			if (job.equals(AndroidUtils.getStringRes(R.string.job_summon2))) {
				result = "召唤1/1的白银之手新兵。";
				break;
			}
		} while (false);
		return result;
	}

	ArrayList<Object> cards;
	CardGroup cardGroup;
	/**
	 * Created only when the deck type is not SELF, which is the only case where the comment
	 * section is added.
	 */
	CommentPanel commentView;

	/**
	 * Sections appear as basic info, comment, cost curve, type curve, analysis. For example, a
	 * SELF deck with no analysis text gets three rows, and a SHARE deck with analysis text gets
	 * five.
	 */
	public void setData(CardGroup group, ArrayList<Object> _cards,
			CardGroupType type) {
		cardGroup = group;
		cards = _cards;
		ArrayList<Object> sections = new ArrayList<Object>();
		sections.add(CardGroupSection.CARD_GROUP_BASIC_INFO);
		if (type != CardGroupType.SELF) {
			sections.add(CardGroupSection.CARD_GROUP_COMMENT);
			String key;
			// Shared decks key their comment topic with the share key that the share page also
			// uses for likes. Other decks use their sort key.
			if (type == CardGroupType.SHARE)
				key = CardGroupShareDetailActivity
						.buildShareKey(cardGroup.getNamePinyin());
			else
				key = cardGroup.sortKey();
			commentView = new CommentPanel(getContext(), new TopicKey(
					cardGroup.getName(), key));
		}
		sections.add(CardGroupSection.CARD_GROUP_COST_CURVE);
		sections.add(CardGroupSection.CARD_GROUP_TYPE_CURVE);
		String s = cardGroup.getTacticalAnalysis();
		// A null or empty analysis text leaves the analysis section out instead of showing a blank
		// row.
		if (s != null && s.length() != 0)
			sections.add(CardGroupSection.CARD_GROUP_ANALYZE);
		super.setData(sections);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public View getItemView(int pos, View convertView, LayoutInflater inflater) {
		CardGroupSection section = (CardGroupSection) getItem(pos);
		View v = null;
		switch (section) {
		case CARD_GROUP_BASIC_INFO:
			v = inflater.inflate(R.layout.card_group_basic_info, null);
			TextView desc = (TextView) v
					.findViewById(R.id.card_group_analyze_desc);
			String job = cardGroup.getOccupation();
			desc.setText(getSkillDescription(job));
			TextView nameView = (TextView) v
					.findViewById(R.id.card_group_digest_name);
			nameView.setText(cardGroup.getName());				
			ImageView imageView = (ImageView) v
					.findViewById(R.id.card_group_digest_job);
			// The icon comes from CardData for the same occupation string that chose the skill
			// text.
			int imageId = CardData.getIconFor(job);
			imageView.setImageResource(imageId);
			break;
		case CARD_GROUP_COST_CURVE:
			v = CostHistogram.createHistogram(getContext(), cards);
			v = LabeledRowBuilder.createLabeledRow(
					AndroidUtils.getStringRes(R.string.section_cost_curve), v);
			break;
		case CARD_GROUP_TYPE_CURVE:
			v = KeywordGrid.createPanel(getContext(), cards);
			v = LabeledRowBuilder.createLabeledRow("类型分析", v);
			break;
		case CARD_GROUP_COMMENT:
			v = commentView.createItemView();
			break;
		case CARD_GROUP_ANALYZE:
			v = new TitleSubtitleView(getContext());
			((TitleSubtitleView) v).bind("卡组心得", cardGroup.getTacticalAnalysis());
			break;
		}
		return v;
	}

}
