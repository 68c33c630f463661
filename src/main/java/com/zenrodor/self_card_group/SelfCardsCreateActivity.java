/*
 * Hosts the three-page card editor. It feeds the pager the name, occupation and group id from the
 * launching intent and opens on page 2, the edit page. While the selection is marked edited, it
 * guards the back key.
 */
package com.zenrodor.self_card_group;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyFragmentActivity;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

public class SelfCardsCreateActivity extends MyFragmentActivity {
	/**
	 * Starts far in the past, so the first back press is always more than 2000 ms after it and
	 * shows the toast.
	 */
	private long lastBackPressTime = -9999;
	private SelfCardsCreateViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_cards_create);
		ArrayList<Object> pageContents = new ArrayList<Object>();
		pageContents.add(PageIndex.PAGE_INDEX_FIRST);
		pageContents.add(PageIndex.PAGE_INDEX_SECOND);
		pageContents.add(PageIndex.PAGE_INDEX_THIRD);
		Bundle bundle = getIntent().getExtras();
		viewPager = (SelfCardsCreateViewPager) findViewById(R.id.self_cards_create_viewpager);
		viewPager.initialize(this, pageContents, 2, 
				bundle.getString(AndroidUtils.getStringRes(R.string.name_key)),
				bundle.getString(AndroidUtils.getStringRes(R.string.type_key)),
				bundle.getString(AndroidUtils.getStringRes(R.string.group_id_key)));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && viewPager.isEdited()) {
			// Example: a toast at t and a next press at t+1500 finishes without a result; a next
			// press at t+2500 shows the toast again and restarts the timer.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastUtils.show(this.getApplicationContext(), "再按一次取消卡组编辑", Toast.LENGTH_SHORT);
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
