package com.zenrodor.video;

import com.jalletia.video.VideoListActivity;
import com.zenrodor.util.ExecutableAction;
import com.zenrodor.util.MyEditText;

class SearchSubmitListener implements ExecutableAction {
	SearchSubmitListener(VideoHomePage homePage, MyEditText editText) {
		text = editText;
		page = homePage;
	}

	final VideoHomePage page;

	private final MyEditText text;

	@Override
	public void execute() {
		String key = text.getText();
		// The video list opens first, then the keyword is saved and the key table refreshed.
		VideoListActivity.start(page.getContext(), key);
		page.keyTable.addKeyword(key);
	}
}
