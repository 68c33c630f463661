/*
 * Builds an HTML page of draft popularity statistics and shows it as a topic. The constructor runs
 * one query ordered by times_int descending through PopularityCursorReader, which receives this
 * view. It then turns totalCount and the six rank lists into tables, one per category. Only the
 * occupation table shows percentages; the others are colored by rarity.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.Database;
import com.zenrodor.util.TopicData;
import com.zenrodor.util.TopicDetailView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class JJCPopularityData extends TopicDetailView {
	int totalCount;
	ArrayList<PopularityEntry> occupationRanks = new ArrayList<PopularityEntry>();
	ArrayList<PopularityEntry> basicRanks = new ArrayList<PopularityEntry>();
	ArrayList<PopularityEntry> normalRanks = new ArrayList<PopularityEntry>();
	ArrayList<PopularityEntry> rareRanks = new ArrayList<PopularityEntry>();
	ArrayList<PopularityEntry> epicRanks = new ArrayList<PopularityEntry>();
	ArrayList<PopularityEntry> legendRanks = new ArrayList<PopularityEntry>();
	public JJCPopularityData(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before the HTML is built, because the title and every table read totalCount and
		// the rank lists.
		Database.query("select * from tbl_jjc_score order by times_int desc", new PopularityCursorReader(this));
		String title = String.valueOf(totalCount) + "次竞技场选牌统计结果";
		String html = buildRankTable("竞技场职业排名：", occupationRanks, null, true);
		html += buildRankTable("竞技场传说卡排名前九：", legendRanks, "#BB7700", false);
		html += buildRankTable("竞技场史诗卡排名前九：", epicRanks, "#8A28E2", false);
		html += buildRankTable("竞技场稀有卡排名前九：", rareRanks, "#0000CD", false);
		html += buildRankTable("竞技场普通卡排名前九：", normalRanks, "#606060", false);
		html += buildRankTable("竞技场基本卡排名前九：", basicRanks, "#663300", false);
		TopicData data = new TopicData();
		data.setTitle(title);
		data.setUrl(html);
		// The comment key is built from the title, and the title contains the current total.
		data.setComment(new TopicKey(title, TopicKey.buildStatKey("pm_jjc", title)));
		setTopic(data);
	}
	
	private String toPercent(int totalCount, int currentCount) {
		// For example, 37 of 400 gives 9.25f. The BigDecimal is rounded half-up to two places,
		// giving "9.25%".
		float x = currentCount * 100.0f / totalCount;
		BigDecimal t = new BigDecimal(x);
		return t.setScale(2, BigDecimal.ROUND_HALF_UP) + "%";
	}

	private String buildRankTable(String tableTitle, ArrayList<PopularityEntry> ranks, String color, boolean showPercent) {
		// A null color adds no color rule, so the table uses the default text color.
		String colorDesc = color != null ? "color:" + color + ";" : ""; 
		StringBuilder sb = new StringBuilder();
		sb.append("<p align=\"center\"><font color=\"#FF0000\" size=\"4\"><B>" + tableTitle
				+ "</B></font></p>");
		sb.append("<table style=\"");
		sb.append(colorDesc);
		sb.append("text-align=center\" cellSpacing=\"5\" width=\"100%\">");
		sb.append("<tr><th align=\"center\" width=\"50%\">名字</th><th align=\"center\" width=\"50%\">人气值</th></tr>");
		int len = ranks.size();
		for(int i = 0; i < len; i++) {
			PopularityEntry e = ranks.get(i);
			// The percent uses the class field totalCount, passed into toPercent, and is wrapped
			// in full-width brackets.
			String percent = showPercent ? "（" + toPercent(totalCount, e.times) + "）" : "";  
			sb.append("<tr><td align=\"center\" width=\"50%\">" + e.name + "</td><td align=\"center\" width=\"50%\">"
					+ e.times + percent + "</td></tr>");
		}
		return sb.append("</table>").toString();
	}
}
