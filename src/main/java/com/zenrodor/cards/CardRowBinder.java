/*
 * Fills one card-table row from a CardRowData using the view-holder pattern. A null layout is
 * inflated and its child views are cached in a CardRowHolder stored as its tag; a recycled layout
 * reuses the holder from its tag. The method then sets the thumbnail, the rarity-colored name, a
 * three-part stats line, the attack text and, for highlighted rows, the rank icon.
 */
package com.zenrodor.cards;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;

public class CardRowBinder {

	public static LinearLayout bindCardRow(LinearLayout layout, LayoutInflater inflater, CardRowData data) {
		CardRowHolder holder;
		if (layout == null) {
			LinearLayout newLayout = (LinearLayout) inflater.inflate(R.layout.cards_table_item, null);
			holder = new CardRowHolder();
			holder.icon = (ImageView) newLayout.findViewById(R.id.cards_table_item_icon);
			holder.nameView = (TextView) newLayout.findViewById(R.id.cards_table_item_cardName);
			holder.costView = (TextView) newLayout.findViewById(R.id.cards_table_item_craftCost);
			holder.statsView = (TextView) newLayout.findViewById(R.id.cards_table_item_cardInfo);
			holder.rankIcon = (ImageView) newLayout.findViewById(R.id.cards_column_rank_icon);
			holder.badgeLayout = (LinearLayout) newLayout.findViewById(R.id.cards_column_rank);
			// Badge visibility is decided only when the layout is first inflated, from the data
			// passed on that call.
			holder.badgeLayout.setVisibility(data.isHighlighted() ? View.VISIBLE : View.GONE);
			newLayout.setTag(holder);
			layout = newLayout;
		} else {
			holder = (CardRowHolder) layout.getTag();
		}

		CardInfo card = data.getCard();
		holder.icon.setImageBitmap(CardInfoQuery.loadThumbnail(card.getImageId()));
		holder.nameView.setText(card.getName());
		holder.nameView.setTextColor(CardData.getColorForLevel(card.getRarity()));

		// The stats line is the pinyin, type and rarity separated by "  /  ", for example "ab  /
		// c  /  d".
		StringBuilder cardStat = new StringBuilder()
				.append(card.getNamePinyin())
				.append("  /  ")
				.append(card.getType())
				.append("  /  ")
				.append(card.getRarity());
		// Colored spans are used on Ice Cream Sandwich and later; older versions get one plain
		// text color for the whole line.
		if (AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
			// The two slash positions split the line into three spans: [0, first) uses the name
			// span, (first, second) the green span and (second, end) the blue span. For "ab  /  c
			// /  d" the slashes sit at 4 and 10, giving ranges 0–4, 5–10 and 11–14.
			int indexOfFirstLine = cardStat.indexOf("/");
			int indexOfSecondLine = cardStat.indexOf("/", indexOfFirstLine + 1);
			SpannableStringBuilder color = new SpannableStringBuilder(cardStat.toString());
			color.setSpan(data.getNameColorSpan(), 0, indexOfFirstLine, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			color.setSpan(data.getGreenColorSpan(), indexOfFirstLine + 1, indexOfSecondLine, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			color.setSpan(data.getBlueColorSpan(), indexOfSecondLine + 1, cardStat.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.statsView.setText(color);
		} else {
			holder.statsView.setTextColor(Color.parseColor("#138383"));
			holder.statsView.setText(cardStat);
		}

		// The view held as costView shows the card's attack text.
		holder.costView.setText(card.getAttack());
		if (data.isHighlighted())
			holder.rankIcon.setBackgroundDrawable(data.getRankIcon());
		return layout;
	}

}
