/*
 * Builds the request addresses for video search, video address lookup, log upload and activation.
 * Each builder URL-encodes its values into name=value strings. All builders except buildActiveUrl
 * join those strings through ApiClient.buildParams, and the search, address and log builders write
 * the finished address to ApiLog. buildExceptionJson forms a JSONObject that buildLogUrl can send
 * as msg.
 */
package com.video.api;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestUrls {

	protected static String buildSearchUrl(Context context, String keyword, String page, String c, String rows, String s, String t) {
		// page and rows are always sent, as empty values when null, while c, s and t are left out
		// when null. VideoApi.search passes c, s and t as null, so only keyword, page and rows
		// reach buildParams.
		if (rows == null) {
			rows = "";
		}
		if (page == null) {
			page = "";
		}
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("keyword" + "=" + URLEncoder.encode(keyword));
		if (c != null) {
			paramList.add("c" + "=" + URLEncoder.encode(c));
		}
		if (s != null) {
			paramList.add("s" + "=" + URLEncoder.encode(s));
		}
		if (t != null) {
			paramList.add("t" + "=" + URLEncoder.encode(t));
		}
		paramList.add("page" + "=" + URLEncoder.encode(page));
		paramList.add("rows" + "=" + URLEncoder.encode(rows));
		String params = ApiClient.buildParams(context, paramList);
		String api = "http://oapi.56.com/video/search.json";
		String url = api + "?" + params;
		ApiLog.log("search " + url);
		return url;
	}

	protected static String buildVideoUrl(Context context, String vid) {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("vid" + "=" + URLEncoder.encode(vid));
		String params = ApiClient.buildParams(context, paramList);
		String api = "http://oapi.56.com/video/mobile.json";
		String url = api + "?" + params;
		ApiLog.log("video address " + url);
		return url;
	}

	protected static String buildLogUrl(Context context, String host, JSONObject msg) {
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add("host" + "=" + URLEncoder.encode(host));
		paramList.add("msg" + "=" + URLEncoder.encode(msg.toString()));
		String params = ApiClient.buildParams(context, paramList);
		String api = "http://oapi.56.com/service/log.json";
		String url = api + "?" + params;
		ApiLog.log("sendUploadException url "+url);
		return url;
	}

	protected static String buildActiveUrl(Context context, String appKey) {
		ArrayList<String> paramList = new ArrayList<String>();
		JSONObject clientInfo = ApiClient.getClientInfo(context);
		// The timestamp is milliseconds since the epoch, sent as text inside client_info.
		String ts = System.currentTimeMillis() + "";
		// A failing put only prints the trace; the address is still built from whatever clientInfo
		// holds.
		try {
			clientInfo.put("appkey", appKey);
			clientInfo.put("ts", ts);
			clientInfo.put("api", "open_active");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		paramList.add("client_info" + "=" + URLEncoder.encode(clientInfo.toString()));
		String params = "";
		// Each parameter is prefixed with &, and substring(1) then drops the first one; with the
		// single client_info entry this gives client_info=value.
		for (String param : paramList) {
			params += "&" + param;
		}
		String api = "http://piwik.v-56.com/open_active.gif";
		String url = api + "?" + params.substring(1);
		return url;
	}

	public static JSONObject buildExceptionJson(String exception, Map<String, Object> params) {
		JSONObject json = new JSONObject();
		try {
			// putOpt skips a null value, so a null exception or params map leaves that key out.
			json.putOpt("exception", exception);
			json.putOpt("params", params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

}
