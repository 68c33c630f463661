/*
 * Maps a checked main-menu radio button to its section by reading the MainMenu value stored as
 * that button's tag.
 */
package com.zenrodor.lscs;

import android.view.View;
import android.widget.RadioGroup;

class MainMenuCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final private MainActivity activity;
	
	MainMenuCheckedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		View rb = group.findViewById(checkedId);
		// Every button in the group needs a MainMenu tag; an untagged button gives null here and a
		// different tag type fails the cast.
		MainMenu tag = (MainMenu)rb.getTag();
		activity.showSection(tag);
	}

}
