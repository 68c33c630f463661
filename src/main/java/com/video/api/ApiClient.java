package com.video.api;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

final class ApiClient {

	/**
	 * Set by OpenApi.start, and used to sign every request.
	 */
	static String appKey = "";
	static String appSecret = "";

	/**
	 * Returns the "k=v" entries, then appkey, ts (unix seconds) and sign, joined with "&". sign is
	 * md5(md5(entries sorted by key) + "#" + appkey + "#" + secret + "#" + ts).
	 */
	static String buildParams(Context context, ArrayList<String> paramList) {
		ArrayList<String> sorted = new ArrayList<String>(paramList);
		Collections.sort(sorted);
		String ts = String.valueOf(System.currentTimeMillis() / 1000);
		String sign = md5(md5(join(sorted)) + "#" + appKey + "#" + appSecret + "#" + ts);
		ArrayList<String> params = new ArrayList<String>(paramList);
		params.add("appkey" + "=" + appKey);
		params.add("ts" + "=" + ts);
		params.add("sign" + "=" + sign);
		return join(params);
	}

	/**
	 * GETs the url and parses the body as a JSON object. The caller waits for the answer, which
	 * is an empty object when the request or the parsing fails.
	 */
	static JSONObject request(Context context, String url, String apiName) {
		String body = get(url);
		try {
			if (body != null) {
				return new JSONObject(body);
			}
		} catch (JSONException e) {
			ApiLog.log(apiName + " bad json " + e);
		}
		return new JSONObject();
	}

	/**
	 * Device and app info sent with the open_active ping. Never null.
	 */
	static JSONObject getClientInfo(Context context) {
		JSONObject info = new JSONObject();
		try {
			info.put("os", "android");
			info.put("os_version", Build.VERSION.RELEASE);
			info.put("model", Build.MODEL);
			info.put("package", context.getPackageName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * Runs the GET on its own thread and waits for it, so that a caller on the UI thread does not
	 * do network I/O itself. Returns the body, or null on failure.
	 */
	static String get(String url) {
		GetRunnable getter = new GetRunnable(url);
		Thread thread = new Thread(getter);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			ApiLog.log("interrupted " + url);
		}
		return getter.body;
	}

	private static String join(ArrayList<String> params) {
		StringBuilder sb = new StringBuilder();
		for (String param : params) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(param);
		}
		return sb.toString();
	}

	private static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static class GetRunnable implements Runnable {
		private final String url;
		volatile String body;

		GetRunnable(String url) {
			this.url = url;
		}

		@Override
		public void run() {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(15000);
				try {
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					in.close();
					body = out.toString("UTF-8");
				} finally {
					conn.disconnect();
				}
			} catch (Exception e) {
				ApiLog.log("request failed " + url + " " + e);
			}
		}
	}

}
