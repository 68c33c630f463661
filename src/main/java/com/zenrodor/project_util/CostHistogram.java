package com.zenrodor.project_util;

import android.content.Context;

import com.zenrodor.lscs.R;
import com.zenrodor.util.HistogramBin;
import com.zenrodor.util.MyHistogram;

import java.util.ArrayList;

public class CostHistogram extends MyHistogram {
    /**
     * Bins 0–6 each get their own icon. Bin 7 and any other index fall to the default, which fits
     * the last bin holding every cost of 7 and above.
     */
    static int iconForIndex(int type) {
        int icon;
        switch (type) {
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
        default:
            icon = R.drawable.cost_more;
            break;
        }
        return icon;
    }

    public static CostHistogram createHistogram(Context context, ArrayList<Object> cards) {
        CostHistogram chart = new CostHistogram(context);

        ArrayList<HistogramBin> bins = new ArrayList<HistogramBin>();
        // Eight bins. A card's bin index is its cost, capped at 7 by HistogramAccumulator.
        for (int i = 0; i < 8; i ++) {
            HistogramBin bin = new HistogramBin();
            bin.setIcon(iconForIndex(i));
            bins.add(bin);
        }

        CardData.forEachCard(cards, new HistogramAccumulator(bins));

        // The largest bin sets the chart scale. If no card is counted, max is 0.
        int max = 0;
        for (int i = 0; i < 8; i ++) {
            max = Math.max(max, bins.get(i).getValue());
        }

        chart.setDataWithMax(max, bins, bins.size());
        return chart;
    }

    public CostHistogram(Context context) {
        super(context);
    }
}
