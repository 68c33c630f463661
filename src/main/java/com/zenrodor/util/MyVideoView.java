/*
 * VideoView that attaches playback controls when constructed; playUrl parses its argument as a
 * URI, starts playback at once and requests focus.
 */
package com.zenrodor.util;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

public class MyVideoView extends VideoView {

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		MediaController mediaController = new MediaController(getContext());
		setMediaController(mediaController);
		mediaController.setMediaPlayer(this);
		
	}
	
	public void playUrl(String videoId) {
		setVideoURI(Uri.parse(videoId));
		start();
		requestFocus();
	}
}
