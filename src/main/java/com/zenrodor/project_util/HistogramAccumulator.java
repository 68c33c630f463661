/*
 * Adds each visited card's amount to the bin for its cost, parsed from the description and capped
 * at 7, so cost 9 lands in bin 7.
 */
package com.zenrodor.project_util;

import com.zenrodor.card.CardInfo;
import com.zenrodor.util.HistogramBin;

import java.util.ArrayList;

class HistogramAccumulator implements CardVisitor  {
    private final ArrayList bins;

    HistogramAccumulator(ArrayList bins) {
        this.bins = bins;
    }

    @Override
    public void visit(CardInfo info) {
        int cost = Integer.parseInt(info.getDescription());
        cost = Math.min(7, cost);

        int quantity = info.getAmount();
        HistogramBin bin = (HistogramBin) bins.get(cost);
        bin.setValue(quantity + bin.getValue());
    }
}
