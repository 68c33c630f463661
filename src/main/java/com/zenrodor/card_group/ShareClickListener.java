/*
 * Asks for a share description in an input dialog. ShareInputCallback builds, checks and posts the
 * share when the user confirms.
 */
package com.zenrodor.card_group;

import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class ShareClickListener implements View.OnClickListener
{
	final CardGroupDetailActivity activity;
	ShareClickListener(CardGroupDetailActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) 
	{
		new MessageDialog(AndroidUtils.getStringRes(R.string.share_desc_hint), DialogType.DIALOG_INPUT, new ShareInputCallback(this)).show();
		
	}
}
