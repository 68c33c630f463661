/*
 * Three load states: loading, empty with no data, and normal with data shown.
 */
package com.zenrodor.util;

public enum DataStatus2 {
	DATA_STATUS_LOADING,
	DATA_STATUS_EMPTY,
	DATA_STATUS_NORMAL
}
