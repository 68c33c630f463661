/*
 * Shows the pages of shared card groups posted as comments under SELF_CARD_GROUP_SHARE_KEY, with
 * login and refresh buttons. loadNextPage starts a fetch from after the oldest loaded comment and
 * sets loading. CommentLoadCallback appends the results, clears loading and clears hasMore on an
 * empty page. RefreshListener and CardListScrollListener trigger further loads.
 */
package com.zenrodor.card_group;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.ChatComment;
import com.zenrodor.util.TagView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.LoginChecker;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.SocialCommentHelper;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

public class CardGroupView extends LinearLayout
{
	ArrayList<ChatComment> cards = new ArrayList<ChatComment>();
	/**
	 * Stays -1 until the first successful load reports a count.
	 */
	int totalCount = -1;
	boolean loading = false;
	String title = "卡组分享";
	private TextView titleView;
	/**
	 * Counts every loadNextPage call, including skipped ones; showToast reads it to mute the first
	 * call.
	 */
	private int pageCount = 0;
	
	public CardGroupView(Context context)
	{
		super(context);
		initViews();
	}
	
	SocialCommentHelper commentLoader;
	public static String SELF_CARD_GROUP_SHARE_KEY = "self_card_group_share";
	
	TagView createLoginButton(Context context)
	{
		TagView loginButton = new TagView(context, "登录");
		loginButton.setOnClickListener(new LoginClickListener(this));
		return loginButton;
	}
	
	/**
	 * commentLoader, listView and progressBar are set before loadNextPage, because the fetch and
	 * its callback use them.
	 */
	private void initViews()
	{
		commentLoader  = new SocialCommentHelper(getContext(), SELF_CARD_GROUP_SHARE_KEY);
		View pageView = AndroidUtils.inflateView(R.layout.self_card_group_share);
		this.addView(pageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		titleView = (TextView)pageView.findViewById(R.id.pager_title);
		titleView.setText(title);
		LinearLayout buttonBar = (LinearLayout)pageView.findViewById(R.id.button_bar);
		buttonBar.addView(createLoginButton(getContext()));
		TagView refreshButton = new TagView(getContext(), "刷新");
		refreshButton.setOnClickListener(new RefreshListener(this));
		buttonBar.addView(refreshButton);
		View listPane = pageView.findViewById(R.id.list_pane);
		FrameLayout pane = (FrameLayout)listPane.findViewById(R.id.holder);
		listView = new ShareListView(getContext());
		pane.addView(listView, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		listView.setScrollListener(new CardListScrollListener(this));
		progressBar = (ProgressBar)listPane.findViewById(R.id.progress);
		hasMore = true;		
		loadNextPage();
	}
	
    final boolean isLoading()
    {
    	return loading;
    }
	
	public void showNetworkUnavailable()
	{
		showToast(AndroidUtils.getStringRes(R.string.list_full));
	}

	private MyListView listView;

	void showCards(ArrayList<ChatComment> cards)
	{
		listView.setData(cards);
		// e.g. 20 loaded of 57 reported gives "卡组分享 ( 20 / 57 ) ".
		titleView.setText(title + " ( " + cards.size() + " / " + totalCount + " ) ");
	}
	boolean hasMore;

	ProgressBar progressBar;
	
	final void loadNextPage()
	{
		pageCount++;
		// With no availability from LoginChecker, nothing is fetched and loading stays false, so a
		// later scroll or refresh can retry.
		if (!LoginChecker.isAvailable(getContext()))
			showNetworkUnavailable();
		else if (!isLoading() && hasMore)
		{
			loading = true;
			AndroidUtils.setViewGone(progressBar, false);
			// continue after the oldest loaded comment, -1 for the first page
			commentLoader.fetchComments(cards.size() == 0 ? -1 : cards.get(cards.size() - 1).getDt(), new CommentLoadCallback(this));
		}
	}
	
    // the first load stays silent
    void showToast(String text)
    {
    	if (pageCount > 1)
    		ToastUtils.show(getContext(), text, Toast.LENGTH_LONG);
    }
	
    public void onLoginResult(boolean success)
    {
    	// A successful login shows nothing; a failure adds the list_full text when
    	// LoginChecker.isAvailable reports false.
    	if (!success)
    	{
    		if (!LoginChecker.isAvailable(getContext()))
    			ToastUtils.showText(getContext(), "登录失败，" + AndroidUtils.getStringRes(R.string.list_full));
    		else
    			ToastUtils.showText(getContext(), "登录失败");
    	}
    }
}
