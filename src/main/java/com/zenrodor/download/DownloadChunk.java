/*
 * Holds one chunk's index, byte range, count of bytes already fetched and url, all set together by
 * the constructor and read back through getters.
 */
package com.zenrodor.download;

/**
 * One byte range of a download, fetched by its own ChunkDownloadThread.
 */
public class DownloadChunk {
	public DownloadChunk(int index, int rangeStart, int rangeEnd, int downloaded, String url) {
		this.index = index;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
		this.downloaded = downloaded;
		this.url = url;
	}

	int index;

	int rangeStart;

	int rangeEnd;

	/**
	 * Bytes of this chunk's range already fetched, as given to the constructor.
	 */
	int downloaded;

	String url;

	public int getIndex() {
		return this.index;
	}

	public int getRangeStart() {
		return this.rangeStart;
	}

	public int getRangeEnd() {
		return this.rangeEnd;
	}

	public int getDownloaded() {
		return this.downloaded;
	}

	public String getUrl() {
		return this.url;
	}
}
