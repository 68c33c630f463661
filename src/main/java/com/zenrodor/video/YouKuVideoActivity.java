/*
 * Plays the video whose id arrives in the intent extras under "video_id", checking playback every
 * 500 ms to show or hide the loading bar. A playback error shows a dialog that closes the activity
 * on touch and sets errorOccurred. With that flag set, the back key exits at once instead of
 * needing a second press within 2 seconds.
 */
package com.zenrodor.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyTipDialog;
import com.zenrodor.util.MyVideoView;
import com.zenrodor.util.ToastUtils;

public class YouKuVideoActivity extends Activity {
	
	/**
	 * 重置退出标志
	 */
	public static void resetExitFlag() {
		exitFlag = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youku_video_activity);
		
		errorDialog = (MyTipDialog)findViewById(R.id.error_dialog);
		errorDialog.setTitle("无法播放此视频");
		errorDialog.setMessage("视频已被删除或视频格式不支持");
		errorDialog.setOnTouchListener(new FinishOnTouchListener(this));
    	
		Bundle bundle = getIntent().getExtras();
    	String videoID = bundle.getString("video_id");
    	String videoUrl = toPlayUrl(videoID);
    	
		videoView = (MyVideoView) findViewById(R.id.video_view);
		videoView.setOnErrorListener(new PlayErrorListener(this));
		videoView.playUrl(videoUrl);
		loadingBar = (ProgressBar) findViewById(R.id.loading);
		progressChecker = new ProgressUpdater(this);
		AndroidUtils.postDelayed(progressChecker, 500);
	}
	
	Runnable progressChecker;
	int lastPosition;
	MyVideoView videoView;
	ProgressBar loadingBar;
	MyTipDialog errorDialog;
	private long backTime=-9999;

	static boolean exitFlag = false;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if(keyCode == KeyEvent.KEYCODE_BACK &&  
                event.getAction() == KeyEvent.ACTION_DOWN) {  
             // Because backTime starts at -9999, the first press always shows the toast and opens
             // a 2 s window. For a toast at time t, a press at t+1500 finishes the activity, while
             // a press at t+2500 shows the toast again.
             if(System.currentTimeMillis() - backTime > 2000 && !errorOccurred ){ 
            	 ToastUtils.show(this.getApplicationContext(), "再按一次退出播放", Toast.LENGTH_SHORT);
            	 backTime = System.currentTimeMillis();
            	 ret = true;
             }
             else{
            	 finishActivity();
            	 ret = true;
             }
		}
		else{
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * 关闭当前播放页面
	 */
	final void finishActivity() {
		finish();
	}
	
	/**
	 * 判断视频是否播放错误的 flag
	 */
	Boolean errorOccurred = false;

	private String toPlayUrl(String videoID) {
		// The id is handed to playUrl unchanged.
		return videoID;
	}
}
