package com.jalletia.video;

import android.content.Context;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.SocialCommentHelper;
import com.video.api.VideoApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoParser {

	/**
	 * Set only by startOpenApi, and read by fetchPage and getPlayUrl.
	 */
	static Context context;

	public static void startOpenApi(String appKey, String appSecret) {
		context = AndroidUtils.getActivity();
		new OpenApiStartTask(appKey, appSecret).execute();
	}

	VideoItem parseVideo(JSONObject json) throws JSONException {
		VideoItem video = new VideoItem();
		video.vid = json.getString("vid");
		video.title = json.getString("title");
		// totaltime is divided by 1000 before formatting, so "125000" becomes 125.
		video.duration = AndroidUtils.formatDuration(Integer.parseInt(json.getString("totaltime")) / 1000);
		video.playCount = String.valueOf(json.getInt("times"));
		video.thumbUrl = json.getString("mimg");
		// Such an item comes back as null and fetchPage leaves it out, so a page can hold fewer
		// than pageSize items.
		if (video.thumbUrl.contains("http:///")) {
			video = null;
		} else {
			video.bigImageUrl = json.getString("bimg");
			// save_time is multiplied by 1000 before formatTime.
			video.saveTime = SocialCommentHelper.formatTime(Long.parseLong(json.getString("save_time")) * 1000);
		}
		return video;
	}

	/**
	 * Reads items keyed "0" to pageSize-1. atEnd stays false when all are present and turns true
	 * when a JSONException stops parsing. Returns null if total is missing.
	 */
	public VideoPage fetchPage(String key, int pageSize, int page) {
		JSONObject json = VideoApi.search(context, key, String.valueOf(pageSize), String.valueOf(page));
		VideoPage videos = null;
		try {
			// Without total this throws before videos is created, so the catch leaves it null and
			// null is returned.
			int total = json.getInt("total");
			videos = new VideoPage();
			videos.total = total;
			videos.atEnd = false;
			videos.videos = new ArrayList<VideoItem>();
			for (int i = 0; i < pageSize; i++) {
				// Any failing item, not only a missing key, ends the loop, and the items read
				// before it stay in the page. Example: with keys 0 to 3 present out of 10, the
				// page gets 4 items and atEnd true.
				VideoItem video = parseVideo(json.getJSONObject(String.valueOf(i)));
				if (video != null) {
					videos.videos.add(video);
				}
			}
		} catch (JSONException e) {
			AndroidUtils.logException("parse video json", e);
			// a missing item index marks the end of the results
			if (videos != null) {
				videos.atEnd = true;
			}
		}
		return videos;
	}

	public VideoPage fetchDefaultPage(String key, int page) {
		return fetchPage(key, 10, page);
	}

	public String getPlayUrl(String vid) {
		JSONObject json = VideoApi.getVideoAddress(context, vid);
		try {
			JSONObject info = json.getJSONObject("info");
			JSONArray rfiles = info.getJSONArray("rfiles");
			int rc = rfiles.length();
			for (int i = 0; i < rc; i++) {
				JSONObject rfile = rfiles.getJSONObject(i);
				// The first qvga entry wins; an empty string means none was found or parsing
				// failed.
				if (rfile.getString("type").equals("qvga")) {
					return rfile.getString("url");
				}
			}
		} catch (JSONException e) {
			AndroidUtils.logException("play video error", e);
		}
		return "";
	}

}
