package com.zenrodor.jjc;

import com.zenrodor.lscs.R;

/**
 * Pairs an occupation's name string id with its icon drawable.
 */
class OccupationItem {
	final JJCSelectOccupationActivity activity;
	int textId;
	int iconRes;
	
	public OccupationItem(JJCSelectOccupationActivity aactivity, int textid) {
		activity = aactivity;
		textId = textid;
		// An id outside these nine cases leaves iconRes at 0.
		switch (textId) {
		case R.string.occ_druid:
			iconRes = R.drawable.druid;
			break;
		case R.string.occ_hunter:
			iconRes = R.drawable.hunter;
			break;
		case R.string.occ_mage:
			iconRes = R.drawable.mage;
			break;
		case R.string.occ_paladin:
			iconRes = R.drawable.paladin;
			break;
		case R.string.occ_priest:
			iconRes = R.drawable.priest;
			break;
		case R.string.occ_rogue:
			iconRes = R.drawable.rogue;
			break;
		case R.string.occ_shaman:
			iconRes = R.drawable.shaman;
			break;
		case R.string.occ_warlock:
			iconRes = R.drawable.warlock;
			break;
		case R.string.occ_warrior:
			iconRes = R.drawable.warrior;
			break;
		}
	}
}
