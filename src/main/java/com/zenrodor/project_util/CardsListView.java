/*
 * Shows a list of cards, one row per CardInfo, and opens a detail screen when a row is tapped.
 * getItemView inflates a row only when none is given to reuse, keeps its child views in a
 * CardViewHolder set as the row's tag, and reads that holder back on reuse. Each bind fills the
 * row with a cost icon, the name colored by rarity, an amount badge and a cropped thumbnail.
 * hideBadge is read only when a row is first inflated, so it must be set before rows exist.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.cards.CardsDetailActivity;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;

public class CardsListView extends MyListView {
    boolean hideBadge = true;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // The detail screen gets the tapped position and the card-group source constant, each
        // under a key read from string resources.
        Bundle bundle = new Bundle();
        bundle.putInt(AndroidUtils.getStringRes(R.string.index), i);
        bundle.putInt(AndroidUtils.getStringRes(R.string.card_table_type),
                AndroidUtils.getIntegerRes(R.integer.cards_detail_source_card_group));

        AndroidUtils.startActivityWith(getContext(), CardsDetailActivity.class, bundle);
    }

    @Override
    public View getItemView(int i, View view, LayoutInflater inflater) {
        CardViewHolder holder;

        // A null view means no recycled row, so the layout and holder are built once here and
        // reused later.
        if (view == null) {
            view = inflater.inflate(R.layout.card_group_cards_simple_line, null);

            holder = new CardViewHolder(this);
            holder.iconView = (ImageView) view.findViewById(R.id.imageView);
            holder.titleView = (TextView) view.findViewById(R.id.cardTitle);
            holder.badgeView = (ImageView) view.findViewById(R.id.cardBadge);
            AndroidUtils.setViewGone(holder.badgeView, !hideBadge);
            holder.thumbView = (ImageView) view.findViewById(R.id.thumbImage);
            // The tag is what the else branch casts back, so every row this method returns carries
            // a holder.
            view.setTag(holder);
        } else {
            holder = (CardViewHolder) view.getTag();
        }

        // Items are cast to CardInfo, so any other item type throws ClassCastException.
        CardInfo info = (CardInfo) getItem(i);

        // The description is parsed as the cost, so a non-numeric description throws
        // NumberFormatException; cost 11, for example, gets the default icon.
        holder.iconView.setBackgroundResource(iconForCost(Integer.parseInt(info.getDescription())));
        holder.titleView.setText(info.getName());
        holder.titleView.setTextColor(CardData.getColorForLevel(info.getRarity()));
        // Only an amount of exactly 1 gets the single badge; 0, 2 or 3 all get the double badge.
        holder.badgeView.setBackgroundResource(info.getAmount() == 1 ?
                R.drawable.badge_single : R.drawable.badge_double);

        holder.thumbView.setImageBitmap(CardInfoQuery.loadCroppedImage(info.getImageId(), info.isGolden()));
        return view;
    }

    /**
     * Maps costs 0–10, 12 and 20 to icons. Any other value, such as 11, 15 or a negative one, gets
     * the default icon. Costs 0–6 and the default use the same icons as
     * CostHistogram.iconForIndex, while 7 has its own icon here.
     */
    int iconForCost(int cost) {
        int icon;
        switch (cost) {
        case 0:
            icon = R.drawable.cost_0;
            break;
        case 1:
            icon = R.drawable.cost_1;
            break;
        case 2:
            icon = R.drawable.cost_2;
            break;
        case 3:
            icon = R.drawable.cost_3;
            break;
        case 4:
            icon = R.drawable.cost_4;
            break;
        case 5:
            icon = R.drawable.cost_5;
            break;
        case 6:
            icon = R.drawable.cost_6;
            break;
        case 7:
            icon = R.drawable.cost_7;
            break;
        case 8:
            icon = R.drawable.cost_8;
            break;
        case 9:
            icon = R.drawable.cost_9;
            break;
        case 10:
            icon = R.drawable.cost_10;
            break;
        case 12:
            icon = R.drawable.cost_12;
            break;
        case 20:
            icon = R.drawable.cost_20;
            break;
        default:
            icon = R.drawable.cost_more;
            break;
        }
        return icon;
    }

    public CardsListView(Context context) {
        super(context);
    }

    /**
     * hideBadge is set right after the base constructor and before any row is inflated, so every
     * row sees this value.
     */
    public CardsListView(Context context, boolean hideBadge, boolean selectable) {
        this(context);
        this.hideBadge = hideBadge;
        setSelectable(selectable);
    }
}
