/*
 * Receives the probed total length of a download, in bytes.
 */
package com.zenrodor.download;

public interface SizeListener {
	void onSizeKnown(final int length);
}
