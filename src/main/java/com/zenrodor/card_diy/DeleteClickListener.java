/*
 * Per-cell delete button listener that carries its cell's path to CardGridView.confirmDelete,
 * which asks for confirmation before anything is removed.
 */
package com.zenrodor.card_diy;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final CardGridView grid;
    private final String path;

    DeleteClickListener(CardGridView grid, String path) {
        this.grid = grid;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        this.grid.confirmDelete(this.path);
    }
}
