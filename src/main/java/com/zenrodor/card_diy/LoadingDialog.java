/*
 * Loading dialog with a fixed layout that the user cannot cancel; the code that shows it must
 * dismiss it.
 */
package com.zenrodor.card_diy;

import android.app.Dialog;
import android.content.Context;

import com.zenrodor.lscs.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
}
