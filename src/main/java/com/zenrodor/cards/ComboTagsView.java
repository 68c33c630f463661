/*
 * Shows one combo as a wrapping row of clickable card-name tags above the combo's instruction
 * text. createTagLayout builds it and skips the source card, so a card's own name never appears
 * among its combo tags. Each tag opens its card through ComboClickListener.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.LineFeedLayout;

public class ComboTagsView extends LinearLayout {

	public ComboTagsView(Context context) {
		super(context);

		View view = AndroidUtils.inflateView(R.layout.component_combo_tags);
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		featureLayout = (LineFeedLayout) view
				.findViewById(R.id.component_combo_tags_container);
		descriptionView = (TextView) view
				.findViewById(R.id.component_combo_tags_description);
	}

	LineFeedLayout featureLayout;
	TextView descriptionView;

	public static ComboTagsView createTagLayout(Context context, ComboInfo data, String source) {
		String[] cards = data.getCards();
		ComboTagsView view = new ComboTagsView(context);
		int tagSpacing = AndroidUtils.getDimensionPixelSizeRes(R.dimen.label_padding);
		view.featureLayout.setVerticalSpacing(tagSpacing);
		view.featureLayout.setHorizontalSpacing(tagSpacing);
		// Each tag's listener also gets the source name, and ComboClickListener ignores names that
		// are not found in the card data.
		for (int i = 0; i < cards.length; ++i) {
			if (!cards[i].equals(source)) {
				TextView tag = (TextView) AndroidUtils.inflateView(R.layout.cards_detail_combo_item);
				tag.setText(cards[i]);
				tag.setOnClickListener(new ComboClickListener(source));
				view.featureLayout.addView(tag);
			}
		}
		view.descriptionView.setText(data.getInstruction());
		return view;
	}

}
