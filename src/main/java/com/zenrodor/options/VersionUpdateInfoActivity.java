/*
 * Shows either the app's version history or the card change history, chosen by a boolean intent
 * extra. It parses a raw text resource into title and content blocks and adds one DetailBodyView
 * per block. For the version log it also shows a fixed intro paragraph and turns off the options
 * menu.
 */
package com.zenrodor.options;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.project_util.DetailBodyView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 用来显示版本更新记录或卡牌变更记录
 */
public class VersionUpdateInfoActivity extends MyActivity {

	/**
	 * true means the version log from R.raw.update_log; false means R.raw.card_change_log.
	 */
	boolean isUpdateLog = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 判断是显示版本更新记录还是显示卡牌变更记录
		isUpdateLog = !getIntent().getBooleanExtra(AndroidUtils.getStringRes(R.string.startintent_key_update), false);
		// isUpdateLog is set before this call, so it already holds its final value when any later
		// code reads it.
		super.onCreate(savedInstanceState);
		// The options menu is disabled only for the version log.
		if (isUpdateLog)
			disableOptionsMenu();
		setContentView(R.layout.ac_my_page);
		MyPage page = (MyPage) findViewById(R.id.my_page);
		page.titleView.setText(isUpdateLog? "炉控版本更新记录" : "炉石卡牌变更记录");
		page.hideProgressIcon();
		AndroidUtils.setViewGone(page.errorIcon, true);

		View pageContent = page.inflateContent(R.layout.ac_version_update_info);
		TextView miscBody = (TextView) pageContent.findViewById(R.id.tv_version_update_info);
		if (isUpdateLog){
			miscBody.setText("感谢亲对我们软件的关注与使用，希望这款软件能对你有所帮助。如果你喜欢这款软件，请务必把它介绍给你的亲朋好友，让我们继续发展壮大，你也可以加入我们的官方QQ群一起和其他亲们交流互动。" +
					"我们渴望你的意见，你的支持是我们最大的惊喜，让我们一起把这款软件做到最好。");
		}else {
			// The card change view hides the intro text view entirely.
			AndroidUtils.setViewGone(miscBody, true);
		}
		LinearLayout llContainer = (LinearLayout) pageContent.findViewById(R.id.ll_update_logs);
		ArrayList<UpdateLogEntry> entries = loadUpdateLog();
		final int sz = entries.size();
		int updateLogMargin = AndroidUtils.getDimensionPixelSizeRes(R.dimen.updatelog_margin);
		// Entries keep the order of the file, and each one spans the full width with horizontal
		// padding of updatelog_margin.
		for (int i = 0; i < sz; ++i) {
			UpdateLogEntry entry = entries.get(i);
			DetailBodyView body = new DetailBodyView(this);
			body.setBody(entry.title, entry.content);
			body.setContentPadding(updateLogMargin, 0, updateLogMargin, 0);
			// Only the first entry's title gets the special style.
			if (i == 0)
				body.stylizeTitle();
			llContainer.addView(body, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Parses the chosen raw resource line by line. Lines are trimmed and blank ones are skipped. A
	 * line not starting with "●" closes the current entry and starts a new one with that line as
	 * its title; a "●" line is appended to the current entry's content. For example, "v2", "● a",
	 * "● b", "v1" yields two entries, the first with content "● a\n● b".
	 */
	private ArrayList<UpdateLogEntry> loadUpdateLog() {
		InputStream in = AndroidUtils.openRawResource(isUpdateLog ? R.raw.update_log : R.raw.card_change_log);
		BufferedReader br = null;
		try {
			// The file is decoded as gb2312.
			br = new BufferedReader(new InputStreamReader(in, "gb2312"));
		} catch (UnsupportedEncodingException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		String line = "";
		ArrayList<UpdateLogEntry> result = new ArrayList<UpdateLogEntry>();
		UpdateLogEntry up = null;
		try {
			while ((line = br.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0)
					continue;
				// Any non-bullet line counts as a title, and the entry before it is stored only
				// now, when its successor starts.
				if (!line.startsWith("●")) {
					if (up != null)
						result.add(up);
					up = new UpdateLogEntry(this);
					up.title = line;
				} else {
					// A newline goes only between bullet lines, so content has no leading
					// separator.
					up.content += (up.content.length() == 0 ? "" : "\n") + line;
				}
			}
			// The last entry has no following title, so it is stored here after the loop.
			if (up != null)
				result.add(up);
			br.close();
			in.close();
		} catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		return result;
	}
}
