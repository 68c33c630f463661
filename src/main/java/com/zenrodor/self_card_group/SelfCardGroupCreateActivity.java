/*
 * First screen of group creation: shows a name field and a grid of nine occupations.
 * createCardItem builds each grid item with a CreateCardClickListener that opens the card editor
 * for that occupation. When the editor returns RESULT_OK because the group was saved, this screen
 * passes RESULT_OK on and closes too.
 */
package com.zenrodor.self_card_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.IconTextView;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyEditText;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.Sudoku;

import java.util.ArrayList;

public class SelfCardGroupCreateActivity extends MyActivity { 
	MyEditText nameEditText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_container);
		MyPage pageWidget = (MyPage)findViewById(R.id.single_container_page); 
		pageWidget.titleView.setText(R.string.occupation);
		AndroidUtils.setViewGone(pageWidget.errorIcon, true);
		pageWidget.hideProgressIcon();
		View page = pageWidget.inflateContent(R.layout.create_self_card_group);
		// Kept in a field so CreateCardClickListener can read the typed name at click time.
		nameEditText = (MyEditText)page.findViewById(R.id.name);
		nameEditText.setHint("套牌名");
		ArrayList<View> children = new ArrayList<View>();
		children.add(createCardItem(R.string.mage, R.drawable.mage_selected));
		children.add(createCardItem(R.string.hunter, R.drawable.hunter_selected));
		children.add(createCardItem(R.string.druid, R.drawable.druid_selected));
		children.add(createCardItem(R.string.priest, R.drawable.priest_selected));
		children.add(createCardItem(R.string.rogue, R.drawable.rogue_selected));
		children.add(createCardItem(R.string.shaman, R.drawable.shaman_selected));
		children.add(createCardItem(R.string.warlock, R.drawable.warlock_selected));
		children.add(createCardItem(R.string.warrior, R.drawable.warrior_selected));
		children.add(createCardItem(R.string.paladin, R.drawable.paladin_selected));
		Sudoku table = (Sudoku)page.findViewById(R.id.sudoku); 
		table.setViews(children);
	}
	
	/**
	 * The resource string for id is used as the item label and again as the occupation handed to
	 * CreateCardClickListener.
	 */
	private IconTextView createCardItem(int id, int iconId) {
		String name = AndroidUtils.getStringRes(id);
		return IconTextView.create(this, name, iconId, name, new CreateCardClickListener(this, name));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result, such as the editor finishing from the back key without saving, leaves
		// this screen open so another occupation can be chosen.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, null);
			this.finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
