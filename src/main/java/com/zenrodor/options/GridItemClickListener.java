/*
 * Handles taps in the menu grid dialog. It closes the dialog first, then acts on the tapped
 * position. The positions follow the order of itemNames in ItemGridDialogs.createItemDialog.
 */
package com.zenrodor.options;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ShareHelper;

class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final AlertDialog dialog;
    private final Activity activity;

    GridItemClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Dismissing before acting means the dialog is already closed when the share or another
        // screen starts.
        dialog.dismiss();
        // Position 0 shares a screenshot, 1 opens the market page and 2 opens
        // OptionsAboutActivity. Any other position only closes the dialog.
        switch (position) {
            case 0:
                // 分享
                ShareHelper.shareScreenshot(activity);
                break;
            case 1:
                // 评价
                AndroidUtils.openInMarket();
                break;
            case 2:
                // 关于
                AndroidUtils.startActivityWith(activity, OptionsAboutActivity.class, null);
                break;
            default:
                break;
        }
    }
}
