package com.zenrodor.util;

public abstract class MyTriblePager extends MyViewPager {

	protected MyTriblePager() {
		super(null, null);
	}

}
