package com.zenrodor.util;

/**
 * Identifies a page as the left or the right one.
 */
public enum ViewPageType {
	VIEW_PAGE_TYPE_LEFT, VIEW_PAGE_TYPE_RIGHT
}
