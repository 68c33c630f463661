/*
 * Pager of one or two fixed pages. setupPages passes ViewPageType markers to MyViewPager.setData,
 * and createPageView turns each marker back into a view from the subclass's createLeftView or
 * createRightView.
 */
package com.zenrodor.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class MyDoublePager extends MyViewPager {
	private boolean leftPageHidden = false;
	
	public MyDoublePager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * With the left page shown, clickPosition 0 is left and 1 is right; with it hidden, the right
	 * page is the only one, at index 0.
	 */
	public void setupPages(FragmentManager _mFragmentManager, int clickPosition){
		ArrayList<Object> itemList = new ArrayList<Object>();
		if(!leftPageHidden)
			itemList.add(ViewPageType.VIEW_PAGE_TYPE_LEFT);
		itemList.add(ViewPageType.VIEW_PAGE_TYPE_RIGHT);
		super.setData(_mFragmentManager, itemList, clickPosition);
	}

	@Override
	public View createPageView(LayoutInflater mInflater,
			ViewGroup rootView, Object data) {
		// Any data other than the left marker yields the right view.
		if(data == ViewPageType.VIEW_PAGE_TYPE_LEFT){
			return createLeftView(mInflater, rootView);
		}else{
			return createRightView(mInflater, rootView);
		}
	}
	
	abstract public View createLeftView(LayoutInflater mInflater,
            ViewGroup rootView) ;
	
	abstract public View createRightView(LayoutInflater mInflater,
            ViewGroup rootView);

}
