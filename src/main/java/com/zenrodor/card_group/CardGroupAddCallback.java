/*
 * Visitor that appends each visited card's image id to the list passed to its constructor, once
 * for each copy of that card.
 */
package com.zenrodor.card_group;

import com.zenrodor.card.CardInfo;
import com.zenrodor.project_util.CardVisitor;

import java.util.ArrayList;

class CardGroupAddCallback implements CardVisitor {
    final CardGroupDetailActivity activity;
    CardGroupAddCallback(CardGroupDetailActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    private final ArrayList list;

    @Override
    public void visit(CardInfo card) {

        // A card with amount 2 adds its image id twice, and amount 0 adds nothing.
        for (int i = 0; i < card.getAmount(); ++i)
            list.add(card.getImageId());
    }
}
