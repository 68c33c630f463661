/*
 * Sends HTTP GET or POST requests with form parameters and returns the response body. sendRequest
 * turns a parameter map into name-value pairs. createRequest builds either a form-encoded POST or
 * a GET with the pairs in its query string. One lazily created, shared client then executes the
 * request. A non-200 status or an I/O failure is logged and yields null, so requestString, which
 * decodes the body to text, returns null for those too.
 */
package com.zenrodor.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtils {
	private static HttpClient client;
	
	/**
	 * Builds the shared client on the first call; synchronized so that two concurrent first
	 * callers cannot each create one. The thread-safe connection manager lets this single client
	 * serve requests from several threads.
	 */
	public static synchronized HttpClient getClient() {
		if (client == null) {
			BasicHttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			HttpProtocolParams.setUseExpectContinue(params, true);
			// Timeouts are in milliseconds: up to 1 s to get a pooled connection, 2 s to connect,
			// and 4 s without data while reading. Past these the request fails with an
			// IOException.
			ConnManagerParams.setTimeout(params, 1000);
			HttpConnectionParams.setConnectionTimeout(params, 2000);
			HttpConnectionParams.setSoTimeout(params, 4000);	
			SchemeRegistry schreg = new SchemeRegistry();
			// Only the plain http scheme on port 80 is registered with this client.
			schreg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			ThreadSafeClientConnManager conman = new ThreadSafeClientConnManager(params, schreg);
			client = new DefaultHttpClient(conman, params);
		}
		return client;
	}
	
	/**
	 * For POST, the pairs become a UTF-8 form body and no extra headers are set. For GET, they go
	 * into the URL and browser-like User-Agent and Accept headers are added.
	 */
	private static HttpUriRequest createRequest(String url, List<NameValuePair> pairs, boolean post)
			throws UnsupportedEncodingException {
		if (post) {
			HttpPost post2 = new HttpPost(url);
			post2.setEntity(new UrlEncodedFormEntity(pairs, HTTP.UTF_8));
			return post2;
		}
		
		// With no pairs the URL is used as given, with no trailing '?'. Example: pairs a=1 then
		// b="x y" give url?a=1&b=x+y.
		if (pairs.size() != 0) {
			url += "?";
			url += URLEncodedUtils.format(pairs, HTTP.UTF_8);
		}
		
		HttpGet get = new HttpGet(url);
		
		get.setHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) " +
				"AppleWebKit/537.1 (KHTML, like Gecko) Chrome/21.0.1180.79 Safari/537.1");
		get.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
		
		return get;
	}
	
	/**
	 * A null params map sends no parameters. The entity is returned only for status 200; the
	 * caller must then read it to free the connection, as entityToString does.
	 */
	public static HttpEntity sendRequest(String url, HashMap<String, String> params,
			boolean post) {
		HttpEntity retval;
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			if (params != null) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					list.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
				}
			}
			
			HttpUriRequest request = createRequest(url, list, post);
		
			HttpResponse resp = getClient().execute(request);
			int stat = resp.getStatusLine().getStatusCode();
			// Any status other than 200 counts as failure, including other 2xx codes such as 204.
			if (stat != HttpStatus.SC_OK) {
				AndroidUtils.logError("failed to parse http response(" + url + "), status code = " + stat);
				// The unread body would keep its pooled connection.
				EntityUtils.consume(resp.getEntity());
				retval = null;
			} else {
				retval = resp.getEntity();
			}
		} catch (UnsupportedEncodingException e) {
			AndroidUtils.logWarn(e.getMessage());
			retval = null;
		} catch (ClientProtocolException e) {
			AndroidUtils.logWarn(e.getMessage());
			retval = null;
		} catch (IOException e) {
			// Connect and read timeouts from the client settings also end up here, logged with
			// only the URL.
			AndroidUtils.logError("failed to sendRequest to " + url);
			retval = null;
		}
		return retval;
	}
	
	/**
	 * Reads the whole entity as text, using the charset the response declares or UTF-8 when it
	 * declares none. A null entity or a read failure, which is logged, gives null.
	 */
	private static String entityToString(HttpEntity entity) {
		String s = null;
		if (entity != null) {
			try {
				s = EntityUtils.toString(entity, HTTP.UTF_8);
			} catch (ParseException e) {
				AndroidUtils.logException(AppContext.getTag(), e);
			} catch (IOException e) {
				AndroidUtils.logException(AppContext.getTag(), e);
			}
		}
		
		return s;
	}
	
	/**
	 * GET only: returns the page body as a string, or null on any failure along the way.
	 */
	public static String requestString(String url, HashMap<String, String> params) {
		return entityToString(sendRequest(url, params, false));
	}
}
