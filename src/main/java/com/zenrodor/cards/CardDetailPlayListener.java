/*
 * Plays one named voice clip with its VoiceType, in the detail list's context, when the play
 * control is tapped.
 */
package com.zenrodor.cards;

import android.view.View;

import com.zenrodor.audio.VoiceManager;
import com.zenrodor.audio.VoiceType;

class CardDetailPlayListener implements View.OnClickListener {
	private final String audioName;
	private final VoiceType audioInfo;
	final CardDetailList list;

	CardDetailPlayListener(CardDetailList parent, String audio_name, VoiceType info) {
		this.list = parent;
		this.audioName = audio_name;
		this.audioInfo = info;
	}

	@Override
	public void onClick(View v) {
		VoiceManager.playVoice(this.list.getContext(), this.audioName, this.audioInfo, true);
	}
}
