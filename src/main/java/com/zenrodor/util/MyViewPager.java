/*
 * Pager base class whose pages are MyFragment instances served by a MyFragmentPagerAdapter, which
 * setData installs over a list of items. Each fragment asks the pager's createPageView,
 * implemented by subclasses, to turn its item into a view. nextPage and previousPage step one
 * page, and at either end they show a toast instead.
 */
package com.zenrodor.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrodor.lscs.R;

import java.util.ArrayList;

public abstract class MyViewPager extends ViewPager {

	public static class MyFragment extends Fragment {
		private MyViewPager pager;
		Object item;

		/**
		 * Needed by the fragment manager to recreate the fragment; pager and item are then null,
		 * and onCreateView recovers them.
		 */
		public MyFragment() {
			super();
		}

		public MyFragment(MyViewPager pager, Object item) {
			super();
			this.pager = pager;
			this.item = item;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			if (pager == null) {
				// Restored by the fragment manager: the pager is its container, and the position
				// ends the tag that FragmentPagerAdapter gave it.
				pager = (MyViewPager) container;
				// A tag ending in :3 selects items.get(3) from the adapter's list.
				item = ((MyFragmentPagerAdapter) pager.getAdapter()).items.get(Integer.parseInt(getTag().substring(getTag().lastIndexOf(':') + 1)));
			}
			return pager.createPageView(inflater, container, item);
		}

	}

	private FragmentManager fragmentManager;
	ArrayList<MyFragment> fragments = new ArrayList<MyFragment>();

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract View createPageView(LayoutInflater inflater, ViewGroup container, Object item);

	public void setData(FragmentManager m, ArrayList<Object> data, int current) {
		this.fragmentManager = m;
		setAdapter(new MyFragmentPagerAdapter(this, fragmentManager, data));

		int count = data.size();
		// current is applied only when it indexes the list; with three items, 3 or -1 is ignored
		// and the pager stays on its first page.
		if (count > current && current >= 0) {
			setCurrentItem(current);
		}
	}

	public void nextPage() {
		int pos = getCurrentItem();
		if (pos == getAdapter().getCount() - 1) {
			ToastUtils.showResource(getContext(), R.string.last_item);
		} else {
			setCurrentItem(pos + 1);
		}
	}

	public void previousPage() {
		int pos = getCurrentItem();
		if (pos == 0) {
			ToastUtils.showResource(getContext(), R.string.first_item);
		} else {
			setCurrentItem(pos - 1);
		}
	}
}
