/*
 * Pager adapter that wraps each list item in a MyViewPager.MyFragment and records each fragment
 * getItem creates in the pager's fragments list. It reports POSITION_NONE for every object, so
 * notifyDataSetChanged makes the pager rebuild all pages.
 */
package com.zenrodor.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	ArrayList<Object> items;
	final MyViewPager viewPager;
	
	public MyFragmentPagerAdapter(MyViewPager pager, FragmentManager fm,
			ArrayList items) {
		super(fm);
		this.viewPager = pager;
		// The list is kept by reference, so later changes to it show up in getCount and in the
		// items given to fragments.
		this.items = items;
	}

	@Override
	public Fragment getItem(int position) {
		MyViewPager.MyFragment fragment = new MyViewPager.MyFragment(this.viewPager,
				items.get(position));
		this.viewPager.fragments.add(fragment);
		return fragment;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * A fragment that the manager still holds is re-attached by its tag without getItem, so it
	 * takes the position's current object here.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MyViewPager.MyFragment fragment = (MyViewPager.MyFragment) super.instantiateItem(container, position);
		fragment.item = items.get(position);
		return fragment;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
