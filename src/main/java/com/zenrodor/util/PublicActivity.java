/*
 * Activity that shows the layout named by a SavedRecord passed in by start, either inside a titled
 * MyPage or as the whole content view.
 */
package com.zenrodor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrodor.lscs.R;

public class PublicActivity extends MyActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extraBundle = getIntent().getExtras();
		// The key must match the one start uses; config.wrapInPage chooses between the two
		// branches below.
		SavedRecord config = (SavedRecord) extraBundle.getSerializable("param");
		
		if (config.wrapInPage) {
			setContentView(R.layout.single_page_view);
			MyPage page = (MyPage) findViewById(R.id.single_page);
			page.setTitle(config.name);
			page.inflateContent(config.layoutId);
		} else {
			//This is the case for a self-defined layout
			setContentView(config.layoutId);
		}
	}

	public static void start(Context context, SavedRecord name) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("param", name);
		Intent intent = new Intent(context, PublicActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
}
