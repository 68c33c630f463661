package com.zenrodor.util;

/**
 * Callback for when an action completes; it carries no result.
 */
public interface ActionCallback {
	public void onComplete();
}
