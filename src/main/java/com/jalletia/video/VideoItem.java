package com.jalletia.video;

/**
 * One search result, filled by VideoParser.parseVideo and shown by VideoListAdapter.
 */
public class VideoItem {
	public String vid;
	public String title;
	public String duration;
	public String playCount;
	public String thumbUrl;
	public String bigImageUrl;
	public String saveTime;
}
