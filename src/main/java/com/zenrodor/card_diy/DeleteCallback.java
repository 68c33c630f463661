/*
 * Runs when the delete confirmation dialog is accepted: removes the card file if it still exists,
 * drops its path from the activity's cardPaths and hands that list back to the grid so the cell
 * disappears. Cancel does nothing.
 */
package com.zenrodor.card_diy;

import com.zenrodor.util.DialogCallback;

import java.io.File;

class DeleteCallback implements DialogCallback {
    final CardGridView grid;
    private final String path;

    DeleteCallback(CardGridView grid, String path) {
        this.grid = grid;
        this.path = path;
    }

    @Override
    public void onConfirm(String text) {
        File file = new File(this.path);
        if (file.exists()) {
            file.delete();
        }
        // The list is updated even when the file was already gone, so a missing file still leaves
        // the grid.
        this.grid.activity.cardPaths.remove(this.path);
        this.grid.setData(this.grid.activity.cardPaths);
    }

    @Override
    public void onCancel() {
    }
}
