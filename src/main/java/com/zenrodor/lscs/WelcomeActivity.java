/*
 * Splash activity that sets up shared services, shows a random card and its artist from the local
 * database, then hands off to the main activity after a delay. initSdks must run first because the
 * database query below needs the connection it opens. StartMainRunnable later closes that
 * connection and finishes this activity.
 */
package com.zenrodor.lscs;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.advertise.GDT;
import com.zenrodor.card.CardInfo;
import com.zenrodor.card.CardInfoQuery;
import com.zenrodor.options.DisplayCacheOptions;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.Database;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends Activity {

	void initSdks() {
		AndroidUtils.attachActivity(this);
		Database.open(this);
		AppPaths.init(this);
		
		GDT.setAppKey("YOUR_GDT_APP_ID");
		
		MobclickAgent.updateOnlineConfig(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initSdks();
		// Display options are created after initSdks has attached this activity.
		DisplayCacheOptions.createOptions(this);
		
		setContentView(R.layout.welcome);
		
		// An empty table gives no positive maximum, so the card display is skipped.
		int id = Database.queryMax("tbl_card_info", "id");
		if(id > 0) {
			// Show a random card on the splash screen
			Cursor cursor = Database.rawQuery("select * from tbl_card_info where id = " + AndroidUtils.randomInt(1, id));
			
			if(cursor.moveToNext()) {
				CardInfo info = CardInfo.fromCursor(cursor);
				
				((TextView)findViewById(R.id.card_artist)).setText(info.getArtist());
				((ImageView)findViewById(R.id.card_image)).setImageBitmap(AndroidUtils.decodeSampledBitmap(CardInfoQuery.imagePath(info.getImageId()), 1));
			}
			
			cursor.close();
		}
		
		// After 2500 ms the splash is replaced by the main screen.
		AndroidUtils.postDelayed(new StartMainRunnable(this), 2500);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The back key is ignored while the splash screen is shown
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) return true;
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics sessions are paired: resume here, pause in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
