/*
 * Lets a view receive the indicator that displays its load status.
 */
package com.zenrodor.util;

public interface DataStatusListener {
	void setIndicator(DataStatusIndicator dataStatusIndicator);
}
