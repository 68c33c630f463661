/*
 * Click handler for the update-log card: a tap opens VersionUpdateInfoActivity in version-log
 * mode.
 */
package com.zenrodor.options;

import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

class OpenUpdateLogClickListener implements View.OnClickListener {
    final OptionsAboutActivity activity;

    OpenUpdateLogClickListener(OptionsAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // false is stored under the update key. VersionUpdateInfoActivity negates it, so
        // isUpdateLog becomes true and the version log loads instead of the card change log.
        bundle.putBoolean(AndroidUtils.getStringRes(R.string.startintent_key_update), false);
        AndroidUtils.startActivityWith(activity, VersionUpdateInfoActivity.class, bundle);
    }
}
