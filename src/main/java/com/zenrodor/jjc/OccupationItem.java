/*
 * Maps a hero name string resource to its icon drawable so a grid cell can show both.
 */
package com.zenrodor.jjc;

import com.zenrodor.lscs.R;

class OccupationItem {
	final JJCSelectOccupationActivity activity;
	int textId;
	int iconRes;
	
	public OccupationItem(JJCSelectOccupationActivity aactivity, int textid) {
		activity = aactivity;
		textId = textid;
		// The match is on the string resource id, not its text, so each case must use the same
		// constant the grid items are built with. A textId not listed leaves iconRes at 0.
		switch (textId) {
		case R.string.cards_occupation_druid:
			iconRes = R.drawable.druid;
			break;
		case R.string.cards_occupation_hunter:
			iconRes = R.drawable.hunter;
			break;
		case R.string.cards_occupation_mage:
			iconRes = R.drawable.mage;
			break;
		case R.string.cards_occupation_paladin:
			iconRes = R.drawable.paladin;
			break;
		case R.string.cards_occupation_priest:
			iconRes = R.drawable.priest;
			break;
		case R.string.cards_occupation_thief:
			iconRes = R.drawable.rogue;
			break;
		case R.string.cards_occupation_shamam:
			iconRes = R.drawable.shaman;
			break;
		case R.string.cards_occupation_warlock:
			iconRes = R.drawable.warlock;
			break;
		case R.string.cards_occupation_warriop:
			iconRes = R.drawable.warrior;
			break;
		}
	}
}
