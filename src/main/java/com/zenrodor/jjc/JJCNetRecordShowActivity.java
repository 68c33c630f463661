/*
 * Pages through shared draft records fetched from a comment service and shows them in a list with
 * a running count in the title. onCreate builds the list, hooks a scroll listener and starts the
 * first loadMore. Each loadMore asks SocialCommentHelper for records older than the last one held,
 * and a callback handles the result. The loading and canLoad flags gate further fetches. A login
 * tab and onLoginResult deal with the signed-in state.
 */
package com.zenrodor.jjc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenrodor.chat.ChatComment;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.LoginChecker;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.SocialCommentHelper;
import com.zenrodor.util.TagView;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

public class JJCNetRecordShowActivity extends MyActivity {
	
	/**
	 * Static, so the total survives across instances of this activity. It reads -1 in the title
	 * until something sets it.
	 */
	static int totalRecords = -1;
	public static String SELECTED_RECORDS_KEY = "jjc_selected_records";
	SocialCommentHelper recordLoader;
	ArrayList<ChatComment> records = new ArrayList<ChatComment>();
	private MyListView recordList;
	boolean loading = false;
	/**
	 * Set true in onCreate just before the first loadMore. When false, loadMore does nothing.
	 */
	boolean canLoad;

	ProgressBar progressBar;
	private MyPage page;
	private String title;
	
	TagView createLoginButton(Context context, MyPage page) {
        TagView view = new TagView(context, "登录");
        // The tab's listener is built with this activity rather than with the page argument.
        RefreshClickListener listener = new RefreshClickListener(this);
        view.setOnClickListener(listener);
        return view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_page);
		recordLoader = new SocialCommentHelper(this, SELECTED_RECORDS_KEY);
		page = (MyPage) findViewById(R.id.page);
		Bundle extras = getIntent().getExtras();
		title = extras.getString(AndroidUtils.getStringRes(R.string.intetn_title));
		page.setTitle(title);
		page.addTab(createLoginButton(this, page));
		View mainView = page.inflateContent(R.layout.jjc_net_record_list);
		FrameLayout container = (FrameLayout) mainView.findViewById(R.id.container);
		recordList = new NetRecordListAdapter(this);
		container.addView(recordList, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		recordList.setScrollListener(new ScrollLoadListener(this));
		progressBar = (ProgressBar) mainView.findViewById(R.id.progress_bar);
		canLoad = true;
		loadMore();
	}

	private boolean isLoading() {
		return loading;
	}

	public void showNetworkError() {
		ToastUtils.show(this, AndroidUtils.getStringRes(R.string.no_network), Toast.LENGTH_LONG);
	}

	void showRecords(ArrayList<ChatComment> records) {
	    recordList.setData(records);
		// Shows the loaded count next to the total, for example "Records ( 20 / 135 ) ".
		page.titleView.setText(title +
				" ( " + records.size() +" / " + totalRecords + " ) ");
	}

	final void loadMore() {
		// Without a login, a network-error toast is shown and no fetch starts.
		if(!LoginChecker.isLoggedIn(this)) {
			showNetworkError();
			return;
		}
	    if (isLoading() || !canLoad) {
	        return;
	    }
	    // Nothing in this method clears loading, so further calls return early until another part
	    // of the code resets it.
	    loading = true;
	    AndroidUtils.setViewGone(progressBar, false);
		// -1 asks for the first page. Otherwise the dt of the last record held is the cursor for
		// the next page, so the records must be kept in fetch order.
		long time = records.size() == 0 ? -1 : records.get(records.size() - 1).getDt();
		recordLoader.fetchComments(time, new NetRecordLoadCallback(this));
	}
	
    public void onLoginResult(boolean success) {
        if(!success) {
            // On a failed login, the message includes the no-network text only when the user is
            // still not logged in.
            if(!LoginChecker.isLoggedIn(this)) {
                ToastUtils.showText(this, "登录失败，" + AndroidUtils.getStringRes(R.string.no_network));
            } else {
                ToastUtils.showText(this, "登录失败");
            }
        }
    }
}
