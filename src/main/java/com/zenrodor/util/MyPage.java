/*
 * Page layout that inflates my_page into itself and keeps the title text, the progress and error
 * icons, a content holder and a row of tabs. Content is added with inflateContent or addContent
 * and fills the holder; tabs go into the tab row, at the front by default. setTitle also hides
 * both icons.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

/*
 * Layout for the UI of a complete page, which has a title bar and tab bar.
 */
public class MyPage extends LinearLayout {

	private LinearLayout tabContainer;
	private LinearLayout contentContainer;
	
	public LinearLayout bodyLayout;
	public TextView titleView;
	public ImageView progressIcon, errorIcon;

	private void initViews() {
		View view = AndroidUtils.inflateView(R.layout.my_page);

		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		bodyLayout = (LinearLayout)view.findViewById(R.id.body_layout);
		titleView = (TextView)view.findViewById(R.id.txt_title);
		progressIcon = (ImageView)view.findViewById(R.id.img_progress);
		errorIcon = (ImageView)view.findViewById(R.id.img_error);
		contentContainer = (LinearLayout)view.findViewById(R.id.content_holder);
		tabContainer = (LinearLayout)view.findViewById(R.id.tab_container);
	}

	public void setTitle(String title) {
		titleView.setText(title);
		hideProgressIcon();
		AndroidUtils.setViewGone(errorIcon, true);
	}
	
	public MyPage(Context context) {
		super(context);
		initViews();
	}

	public MyPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public View inflateContent(int resId) {
		View view = AndroidUtils.inflateView(resId);
		return addContent(view);
	}
	
	public View addContent(View view) {
		contentContainer.addView(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		return view;
	}
	
	public void hideProgressIcon() {
		AndroidUtils.setViewGone(progressIcon, true);
	}
	
	public void addTab(TagView tab) {
		addTabAt(tab, 0);
	}
	
	public void addTabAt(TagView tab, int pos) {
		tabContainer.addView(tab, pos);
	}
	
	public void addTabView(View view) {
		tabContainer.addView(view);
	}
	
	/**
	 * Finds the first tab whose text equals title and places tag relative to it; the loop casts
	 * every child to TagView, so the tab row must hold only TagViews here. With tabs A, B, C and
	 * title B, replace gives A, tag, C and no replace gives A, B, tag, C; a title that is not
	 * found puts tag first: tag, A, B, C.
	 */
	public void addTabAfterTitle(TagView tag, String title, boolean replace) {
		int count = tabContainer.getChildCount();
		int i;
		for (i = 0; i < count; i++) {
			TagView btn = (TagView)tabContainer.getChildAt(i);
			if (btn.getText().equals(title)) {
				break;
			}
		}
		if (i == count) {
			addTab(tag);
		} else {
			if (replace)
				tabContainer.removeViewAt(i);
			if (replace && i == count - 1) {
				addTabAt(tag, i);
			} else {
				addTabAt(tag, replace ? i : i + 1);
			}
		}
	}
}
