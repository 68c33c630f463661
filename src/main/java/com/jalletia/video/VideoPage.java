/*
 * Holds one batch of search results; atEnd starts true and fetchPage sets it false.
 */
package com.jalletia.video;

import java.util.ArrayList;

public class VideoPage {
	public boolean atEnd = true;
	public int total;
	public ArrayList<VideoItem> videos;
}
