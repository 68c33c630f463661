/*
 * Hosts the main screen: a row of six tab buttons, each tagged with its menu value, and a content
 * area that shows one embedded activity at a time. Choosing a section clears the content area,
 * starts the matching activity and adds its window in place. Startup opens the database and other
 * services before building the tabs, shows the first tab's section, and adds the ad banner two
 * seconds later. Back must be pressed twice within two seconds to exit.
 */
package com.zenrodor.lscs;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalletia.video.VideoParser;
import com.zenrodor.chat.ChatActivity;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppUpdater;
import com.zenrodor.util.CacheManager;
import com.zenrodor.util.Database;
import com.zenrodor.util.FlowRadioGroup;
import com.zenrodor.util.MyActivityGroup;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.ToastUtils;

public class MainActivity extends MyActivityGroup {	
	public LinearLayout contentLayout;
	private FlowRadioGroup tabGroup;
	/**
	 * Starts far in the past, so the first back press is always more than 2000 ms after it and
	 * only shows the hint.
	 */
	private long lastBackPressTime = -9999;
	
	final void showSection(MainMenu menu) {
		// Clearing first keeps the previous section's window from staying beside the new one.
		contentLayout.removeAllViews();
		Intent intent = null;
		Bundle bundle = new Bundle();
		switch (menu) {
		case MAIN_MENU_CARDS: {
			intent = new Intent(this, CardsActivity.class);
			break;
		}
		case MAIN_MENU_CARD_GROUP: {
			intent = new Intent(this, CardGroupActivity.class);
			break;
		}
		case MAIN_MENU_TOPICS: {
			intent = new Intent(this, TopicsActivity.class);
			break;
		}
		case MAIN_MENU_VIDEOS: {
			intent = new Intent(this, VideosActivity.class);
			break;
		}
		case MAIN_MENU_DISCUSSION: {
			intent = new Intent(this, ChatActivity.class);
			// Only the discussion section fills the bundle, with the chat topic to open; for the
			// other sections the extras stay empty.
			ChatActivity.putTargetExtras(bundle, new TopicKey("炉友闲聊", "lscsChat"));
			break;
		}
		case MAIN_MENU_JJC: {
			intent = new Intent(this, JJCActivity.class);
			break;
		}
		default:
			break;
		}
		
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		Window window = getLocalActivityManager().startActivity("subActivity", intent);
		// The section fills the content area.
		contentLayout.addView(window.getDecorView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	}
	
	private MyRadioButton createTabButton(MainMenu menu) {
		MyRadioButton mrb = MyRadioButton.inflate();
		int stringId = 0;
		switch (menu) {
		case MAIN_MENU_CARDS: {
			stringId = R.string.cards;
			break;
		}
		case MAIN_MENU_CARD_GROUP: {
			stringId = R.string.cardGroup;
			break;
		}
		case MAIN_MENU_TOPICS: {
			stringId = R.string.topics;
			break;
		}
		case MAIN_MENU_VIDEOS: {
			stringId = R.string.videos;
			break;
		}
		case MAIN_MENU_DISCUSSION: {
			stringId = R.string.discussion;
			break;
		}
		case MAIN_MENU_JJC: {
			stringId = R.string.jjc;
			break;
		}
		
		default:
			break;
		}
		mrb.setText(stringId);
		// The tag carries the menu value, so code that holds only the button, such as onCreate
		// below, can recover which section the button opens.
		mrb.setTag(menu);
		mrb.setTextColor(AndroidUtils.getColorStateListRes(R.drawable.radio_button_color));
		mrb.setBackgroundResource(R.drawable.radio_button);
		return mrb;
	}
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.main);  		
        LinearLayout bannerLayout = (LinearLayout)findViewById(R.id.main_ad_banner);
 
        // Registered before the tab buttons are made, because createTabButton reads resources
        // through AndroidUtils.
        AndroidUtils.setActivity(this);
        Database.open(this);
        VideoParser.startOpenApi("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        CacheManager.clearAdCache(this);
        MyRadioButton[] buttons = new MyRadioButton[] {
        		createTabButton(MainMenu.MAIN_MENU_CARDS),
        		createTabButton(MainMenu.MAIN_MENU_CARD_GROUP),
        		createTabButton(MainMenu.MAIN_MENU_JJC),
        		createTabButton(MainMenu.MAIN_MENU_TOPICS),
        		createTabButton(MainMenu.MAIN_MENU_VIDEOS),
        		createTabButton(MainMenu.MAIN_MENU_DISCUSSION)
        };
        
        tabGroup = (FlowRadioGroup) findViewById(R.id.tabGroup);
        // One column per button puts all six tabs on a single row.
        tabGroup.setColumns(buttons.length);        
        tabGroup.addViews(buttons, 0);
        tabGroup.setOnCheckedChangeListener(new MainMenuCheckedListener(this));
        		
        contentLayout = (LinearLayout) findViewById(R.id.content);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        // Reads the first button's tag, so the section shown at start follows the first entry of
        // the array, here the cards section.
        showSection((MainMenu) buttons[0].getTag());
        
        AppUpdater.autoUpdate(this, false);
        AndroidUtils.postDelayed(new AddAdViewRunnable(this, bannerLayout), 2000);
    }
    
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
    		// Example: a press at time t shows the hint and stores t; a second press at t + 1500
    		// is within 2000 ms and exits, while a press at t + 2500 shows the hint again.
    		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
    			ToastUtils.show(getApplicationContext(), "再按一次退出软件", Toast.LENGTH_SHORT);
    			lastBackPressTime = System.currentTimeMillis();
    		} else {
    			Database.close();
    			finish();
    			System.exit(0);
    		}
    		return true;
    	} else  
    		return super.dispatchKeyEvent(event);
    }
}
