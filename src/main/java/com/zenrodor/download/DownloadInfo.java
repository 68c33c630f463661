/*
 * Holds the settings for one download: the source URL, a target directory and file name joined by
 * plain concatenation (so the directory must end with a separator), a display title and the thread
 * count.
 */
package com.zenrodor.download;

public class DownloadInfo {
	public int getThreadCount() {
		return this.threadCount;
	}

	int threadCount = 4;

	String url;

	String directory;

	String fileName;

	String title;

	public String getUrl() {
		return this.url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public String getDirectory() {
		return this.directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
