package com.zenrodor.util;

/**
 * One bar of MyHistogram: an icon and a count.
 */
public class HistogramBin {
	int imageResId;
	int count;

	public HistogramBin() {
	}

	public void setIcon(int resId) {
		imageResId = resId;
	}

	public void setValue(int value) {
		count = value;
	}

	public int getValue() {
		return count;
	}
}
