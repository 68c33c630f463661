/*
 * States a data-backed view can be in: still loading, loaded with nothing valid, or showing its
 * data.
 */
package com.zenrodor.util;

public enum DataStatus
{
	DATA_STATUS_LOADING,
	DATA_STATUS_EMPTY,
	DATA_STATUS_NORMAL
}
