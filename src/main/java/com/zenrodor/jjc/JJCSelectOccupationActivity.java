/*
 * Offers three occupations for a new draft and closes once a later page reports success.
 * pickOccupation draws randomly until it finds an occupation not yet in pickedOccupations.
 * createOccupationItems calls it three times, so the three offers are always different. The grid
 * adapter receives both this activity and the items.
 */
package com.zenrodor.jjc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

import java.util.ArrayList;
import java.util.HashSet;

public class JJCSelectOccupationActivity extends MyActivity {

	HashSet<Integer> pickedOccupations = new HashSet<Integer>();
	
	public int pickOccupation() {
		// The loop repeats until the set grows past its old size. Every return is therefore an
		// occupation this activity has not returned before. Once all nine have been picked, no
		// draw can grow the set.
		int lastSetSize = pickedOccupations.size();
		int occupation;
		do {
			switch (AndroidUtils.randomInt(0, 8)) {
			case 0 :
				occupation = R.string.cards_occupation_druid;
				break;
			case 1 :
				occupation = R.string.cards_occupation_hunter;
				break;
			case 2 :
				occupation = R.string.cards_occupation_mage;
				break;
			case 3 :
				occupation = R.string.cards_occupation_warlock;
				break;
			case 4 :
				occupation = R.string.cards_occupation_paladin;
				break;
			case 5 :
				occupation = R.string.cards_occupation_priest;
				break;
			case 6 :
				occupation = R.string.cards_occupation_shamam;
				break;
			case 7 :
				occupation = R.string.cards_occupation_thief;
				break;
			// Covers 8 and any other value randomInt might return.
			default:
				occupation = R.string.cards_occupation_warriop;
			}
			pickedOccupations.add(occupation);
		} while (lastSetSize >= pickedOccupations.size());
		
		return occupation;
	}
	
	private ArrayList<OccupationItem> createOccupationItems() {
		ArrayList<OccupationItem> occupations = new ArrayList<OccupationItem>();
		occupations.add(new OccupationItem(this, pickOccupation()));
		occupations.add(new OccupationItem(this, pickOccupation()));
		occupations.add(new OccupationItem(this, pickOccupation()));
		return occupations;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_page);
		
		MyPage page = (MyPage) findViewById(R.id.page);
		page.setTitle("职业选择");
		
		OccupationGridAdapter selectionGrid = new OccupationGridAdapter(this, this);
		selectionGrid.setDataWithColumns(createOccupationItems(), 3);
		
		LinearLayout contentLayout = new LinearLayout(this);
		contentLayout.addView(selectionGrid, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		contentLayout.setGravity(Gravity.CENTER);
		contentLayout.setBackgroundResource(R.drawable.bg_jjc_occupation);
		
		page.addContent(contentLayout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK passes its result up and closes this page. Any other result code leaves
		// the page open, and super is called in both cases.
		switch (resultCode) {
		case Activity.RESULT_OK :
			// close the occupation select page
			setResult(Activity.RESULT_OK, null);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
