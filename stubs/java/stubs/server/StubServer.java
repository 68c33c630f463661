// Stand-in for the remote sites the app reads: one local HTTP server (the JDK's com.sun.net.httpserver)
// on 127.0.0.1 ports 80 and 8080. Host names reach it through a JVM hosts file; it routes by path and
// builds each page or JSON answer from the data files in its data folder (-Dstubs.www, default stubs/www).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements HttpHandler {
	static final String HTML = "text/html; charset=utf-8", JSON = "application/json; charset=utf-8";
	private static boolean started;
	final File www;

	StubServer(File www) {
		this.www = www;
	}

	/** Starts the server once per class loader (a port already taken is only reported), from a daemon thread so that its threads are daemons. */
	public static synchronized void start() {
		if (started)
			return;
		started = true;
		StubServer handler = new StubServer(new File(System.getProperty("stubs.www", "stubs/www")));
		Thread starter = new Thread(() -> {
			for (int port : new int[] { 80, 8080 }) {
				try {
					HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
					server.createContext("/", handler);
					server.setExecutor(Executors.newCachedThreadPool(Thread::new)); // daemons, as their creator is
					server.start();
				} catch (IOException e) {
					System.err.println("stub server: port " + port + " not bound (" + e.getMessage() + ")");
				}
			}
		});
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Runs standalone; an argument names the data folder. */
	public static void main(String[] args) throws InterruptedException {
		if (args.length > 0)
			System.setProperty("stubs.www", args[0]);
		start();
		System.out.println("stub server on 127.0.0.1:80 and :8080, data in " + System.getProperty("stubs.www", "stubs/www"));
		Thread.sleep(Long.MAX_VALUE);
	}

	/** An answer: status, content type and body. */
	record Reply(int code, String type, byte[] body) {
		Reply(String type, String body) {
			this(200, type, body.getBytes(StandardCharsets.UTF_8));
		}
	}

	@Override
	public void handle(HttpExchange x) throws IOException {
		Reply r;
		String host = x.getRequestHeaders().getFirst("Host");
		try {
			r = route(host == null ? "127.0.0.1" : host, x.getRequestURI().getPath(), query(x.getRequestURI().getRawQuery()));
		} catch (Exception e) {
			r = new Reply(500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
		send(x, r == null ? new Reply(404, "text/plain", new byte[0]) : r);
	}

	/** Sends the body whole, or the one byte range asked for (206 with Content-Range), with its Content-Length. */
	static void send(HttpExchange x, Reply r) throws IOException {
		byte[] b = r.body();
		int code = r.code(), from = 0, to = b.length - 1;
		x.getResponseHeaders().set("Content-Type", r.type());
		x.getResponseHeaders().set("Accept-Ranges", "bytes");
		String range = x.getRequestHeaders().getFirst("Range");
		Matcher m = range == null || code != 200 ? null : match("bytes=(\\d*)-(\\d*)", range.trim());
		if (m != null && !(m.group(1) + m.group(2)).isEmpty()) {
			boolean suffix = m.group(1).isEmpty();
			from = suffix ? Math.max(0, b.length - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
			to = suffix || m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
			if (from > to) {
				x.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
				x.sendResponseHeaders(416, -1);
				x.close();
				return;
			}
			code = 206;
			x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
		}
		boolean head = "HEAD".equals(x.getRequestMethod());
		if (head)
			x.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
		x.sendResponseHeaders(code, head || to < from ? -1 : to - from + 1);
		try (OutputStream out = x.getResponseBody()) {
			out.write(b, from, head ? 0 : to - from + 1);
		}
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		for (String p : raw == null ? new String[0] : raw.split("&"))
			if (p.indexOf('=') > 0)
				q.put(dec(p.substring(0, p.indexOf('='))), dec(p.substring(p.indexOf('=') + 1)));
		return q;
	}

	static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	Reply route(String host, String path, Map<String, String> q) throws IOException {
		Matcher m;
		// topic site: channel list pages (key, then _N for page N), articles, the picture-set JSON API
		if ((m = match("/((?:list|pic)/[\\w/]+?)(?:_(\\d+))?\\.shtml", path)) != null)
			return topicList(host, m.group(1), m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
		if ((m = match("/a/((?:list|pic)/[\\w/]+)/(\\d+)(?:_all|_\\d+)?\\.shtml", path)) != null)
			return article(host, m.group(1), Integer.parseInt(m.group(2)));
		if (path.endsWith("/index.php") && "Article".equals(q.get("do")))
			return picJson(host, parse(q.get("id"), -1));
		// topic server: one topic by pkid, or all of them
		if (path.equals("/Home/GetTopic") || path.equals("/Home/GetTopics"))
			return serverTopics(host, path.endsWith("s") ? null : q.get("pkid"));
		// ladder site: season history and a season's ranking; deck articles, page p from 1, and one deck
		if (path.equals("/ladder/history"))
			return list("ladder", "history", "history-item", rows("ladder/seasons.txt"), 0, 99, host, null,
					(r, i) -> fields("id", r[0], "name", r[1], "time", r[2]));
		if ((m = match("/ladder/history/(\\w+)", path)) != null)
			return detail("ladder", "season", "seasons.txt", m.group(1), host, "name", "time");
		if (path.equals("/articles/34/"))
			return list("ladder", "articles", "articles-item", rows("ladder/decks.txt"), parse(q.get("p"), 1) - 1, 3, host, null,
					(r, i) -> fields("id", r[0], "title", r[1], "date", r[2], "note", r[3]));
		if ((m = match("/articles/34/(\\d+)", path)) != null)
			return detail("ladder", "deck", "decks.txt", m.group(1), host, "title", "date", "note");
		// fixed pages: the big-data report, the trend article, the voice-pack page; the voice-pack zip
		if (path.startsWith("/static/html/") && path.endsWith(".html"))
			return page("bigdata/report.html", host);
		if (path.equals("/s/trend.html"))
			return page("trend/page.html", host);
		if (path.equals("/s/voice-download.html"))
			return page("voice/page.html", host);
		if (path.startsWith("/voice/") && path.endsWith(".zip"))
			return new Reply(200, "application/zip", Media.voiceZip(new File(www, "voice")));
		// boss guide site: one page per boss id
		if ((m = match("/\\d+/\\d+/\\d+/(\\w+)\\.html", path)) != null)
			return detail("guide", "boss", "bosses.txt", m.group(1), host, "title", "area", "level", "intro");
		// video open API, its stream, and images anywhere (a file of www/img by that name, else made up)
		if (path.equals("/video/search.json"))
			return videoSearch(host, q.get("keyword"), parse(q.get("page"), 1), parse(q.get("rows"), 10));
		if (path.equals("/video/mobile.json"))
			return videoAddress(host, q.get("vid"));
		if (path.equals("/service/log.json"))
			return new Reply(JSON, "{\"result\":1}");
		if ((m = match("/video/stream/(\\w+)\\.mp4", path)) != null) {
			File own = new File(www, "video/" + m.group(1) + ".mp4");
			return new Reply(200, "video/mp4", own.isFile() ? Files.readAllBytes(own.toPath()) : Media.mp4(m.group(1).hashCode()));
		}
		if ((m = match(".*/([^/]+\\.(jpg|jpeg|png|gif|bmp))", path.toLowerCase())) != null) {
			File own = new File(www, "img/" + m.group(1));
			// Sent untyped: on a desktop JVM (the app's host here) URL.getContent() turns image/* into an AWT
			// image source, where the app's image loader, as on the device, expects the stream.
			return new Reply(200, "application/octet-stream", own.isFile() ? Files.readAllBytes(own.toPath()) : Media.image(path, m.group(2)));
		}
		return null;
	}

	static Matcher match(String regex, String s) {
		Matcher m = Pattern.compile(regex).matcher(s);
		return m.matches() ? m : null;
	}

	static int parse(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	// ---- data files and templates ----

	String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(www, name).toPath()), StandardCharsets.UTF_8);
	}

	/** The rows of a "|"-separated data file; blank lines and lines starting with # are skipped. */
	List<String[]> rows(String name) throws IOException {
		List<String[]> rows = new ArrayList<>();
		for (String line : read(name).split("\r?\n"))
			if (!line.trim().isEmpty() && !line.startsWith("#"))
				rows.add(line.split("\\|", -1));
		return rows;
	}

	static int indexOf(List<String[]> rows, String key) {
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i)[0].equals(key))
				return i;
		return -1;
	}

	/** The "@@name" section of a template file, with every {key} of vars filled in. */
	String section(String file, String name, Map<String, String> vars) throws IOException {
		String text = read(file);
		int i = text.indexOf("\n@@" + name + "\n");
		if (i < 0)
			throw new IOException("no section " + name + " in " + file);
		int end = text.indexOf("\n@@", i + 1);
		text = text.substring(i + name.length() + 4, end < 0 ? text.length() : end + 1);
		for (Map.Entry<String, String> e : vars.entrySet())
			text = text.replace("{" + e.getKey() + "}", e.getValue());
		return text;
	}

	static Map<String, String> fields(String... kv) {
		Map<String, String> m = new HashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return m;
	}

	Reply page(String file, String host) throws IOException {
		return new Reply(HTML, read(file).replace("{host}", host));
	}

	/** Page `page` (from 0) of a list: section `name` of dir/pages.html, {items} made of section `itemSection` per row; none past the last page. */
	Reply list(String dir, String name, String itemSection, List<String[]> rows, int page, int size, String host,
			Map<String, String> vars, BiFunction<String[], Integer, Map<String, String>> item) throws IOException {
		StringBuilder items = new StringBuilder();
		for (int i = page * size; page >= 0 && i < rows.size() && i < (page + 1) * size; i++)
			items.append(section(dir + "/pages.html", itemSection, item.apply(rows.get(i), i)));
		Map<String, String> v = vars == null ? new HashMap<>() : vars;
		v.put("items", items.toString());
		v.put("page", String.valueOf(page + 1));
		return new Reply(HTML, section(dir + "/pages.html", name, v).replace("{host}", host));
	}

	/** A detail page from the row `id` of dir/file (else its "*" row): middle fields fill `names`; the last, split at , or ; into a:b items, fills {n} {a} {b}. */
	Reply detail(String dir, String name, String file, String id, String host, String... names) throws IOException {
		List<String[]> rows = rows(dir + "/" + file);
		int at = indexOf(rows, id) < 0 ? indexOf(rows, "*") : indexOf(rows, id);
		if (at < 0)
			return null;
		String[] r = rows.get(at);
		Map<String, String> vars = fields("id", id);
		for (int k = 0; k < names.length; k++)
			vars.put(names[k], r[k + 1]);
		List<String[]> items = new ArrayList<>();
		for (String s : r[r.length - 1].split("[,;]"))
			items.add(s.split(":", 2));
		return list(dir, name, name + "-item", items, 0, 99, host, vars,
				(x, i) -> fields("n", String.valueOf(i + 1), "a", x[0], "b", x.length > 1 ? x[1] : ""));
	}

	// ---- topic site and topic server ----

	/** A channel's list page (3 a page), in the shape the app's parser for that channel reads. */
	Reply topicList(String host, String key, int page) throws IOException {
		List<String[]> chans = rows("topics/channels.txt");
		int chan = indexOf(chans, key);
		if (chan < 0)
			return null;
		String c = chans.get(chan)[1];
		boolean pic = key.startsWith("pic/");
		return list("topics", pic ? "pic" : "list", pic ? "pic-item" : key.endsWith("/kz") ? "kz-item" : "item",
				rows(pic ? "topics/pics.txt" : "topics/articles.txt"), page, 3, host, fields("c", c),
				(r, i) -> fields("title", r[0].replace("{c}", c), "author", r[1], "date", r[2], "id", String.valueOf(chan * 100 + i),
						"link", pic ? "http://" + host + "/dcc/page-zs.shtml?id=" + (chan * 100 + i) + "&type=pic"
								: "http://" + host + "/a/" + key + "/" + i + "_1.shtml"));
	}

	Reply article(String host, String key, int n) throws IOException {
		List<String[]> chans = rows("topics/channels.txt"), rows = rows("topics/articles.txt");
		int chan = indexOf(chans, key);
		if (chan < 0 || n >= rows.size())
			return null;
		String[] r = rows.get(n);
		String c = chans.get(chan)[1];
		return new Reply(HTML, section("topics/pages.html", "article", fields("title", r[0].replace("{c}", c), "author", r[1],
				"date", r[2], "body", r[3].replace("{c}", c), "c", c, "key", key, "host", host)));
	}

	/** The article JSON API for picture sets (id = channel * 100 + set): title escaped as %uXXXX, image addresses. */
	Reply picJson(String host, int n) throws IOException {
		List<String[]> chans = rows("topics/channels.txt"), rows = rows("topics/pics.txt");
		if (n < 0 || n / 100 >= chans.size() || n % 100 >= rows.size())
			return new Reply(JSON, "{\"datas\":{}}");
		String[] r = rows.get(n % 100);
		StringBuilder title = new StringBuilder();
		for (char c : r[0].replace("{c}", chans.get(n / 100)[1]).toCharArray())
			title.append(c < 128 && Character.isLetterOrDigit(c) ? String.valueOf(c) : String.format(c < 256 ? "%%%02X" : "%%u%04X", (int) c));
		String img = "http://" + host + "/img/pic/" + n + "_";
		return new Reply(JSON, obj("datas", raw(obj("id", "" + n, "date", r[2], "title", title.toString(), "src1", img + "1.jpg",
				"src2", img + "2.jpg", "src3", ""))));
	}

	/** One topic by pkid as a one-element array (empty if unknown), or the list of all without content. */
	Reply serverTopics(String host, String pkid) throws IOException {
		List<String> items = new ArrayList<>();
		for (String[] r : rows("topics/server.txt"))
			if (pkid == null)
				items.add(obj("pkid", r[0], "title", r[1], "dateTime", r[2]));
			else if (r[0].equals(pkid))
				items.add(obj("pkid", r[0], "title", r[1], "dateTime", r[2], "content", r[3].replace("{host}", host)));
		return new Reply(JSON, "[" + String.join(",", items) + "]");
	}

	// ---- video open API ----

	/** Search: the catalogue rows whose title or tags hold any word of the keyword, `size` a page, keyed "0".."n". */
	Reply videoSearch(String host, String keyword, int page, int size) throws IOException {
		List<String[]> hits = new ArrayList<>();
		for (String[] r : rows("video/videos.txt"))
			for (String w : keyword == null ? new String[0] : keyword.trim().toLowerCase().split("\\s+"))
				if ((r[1] + " " + r[2]).toLowerCase().contains(w)) {
					hits.add(r);
					break;
				}
		List<Object> kv = new ArrayList<>(List.of("total", hits.size()));
		for (int i = (page - 1) * size, k = 0; page > 0 && i < hits.size() && k < size; i++, k++) {
			String[] r = hits.get(i);
			String img = "http://" + host + "/video/thumb/" + r[0];
			kv.add("" + k);
			kv.add(raw(obj("vid", r[0], "title", r[1], "totaltime", r[3], "times", Integer.valueOf(r[4]), "mimg", img + ".jpg",
					"bimg", img + "_big.jpg", "save_time", r[5])));
		}
		return new Reply(JSON, obj(kv.toArray()));
	}

	/** Play addresses of one video (none if unknown); the app plays the first of type qvga. */
	Reply videoAddress(String host, String vid) throws IOException {
		List<String> files = new ArrayList<>();
		if (vid != null && indexOf(rows("video/videos.txt"), vid) >= 0) {
			String url = "http://" + host + "/video/stream/" + vid + ".mp4";
			files.add(obj("type", "normal", "url", url + "?q=normal"));
			files.add(obj("type", "qvga", "url", url));
		}
		return new Reply(JSON, obj("info", raw(obj("vid", vid == null ? "" : vid, "rfiles", raw("[" + String.join(",", files) + "]")))));
	}

	// ---- JSON ----

	/** A JSON object of key, value pairs: a String value is quoted, any other is written as it is. */
	static String obj(Object... kv) {
		StringBuilder b = new StringBuilder("{");
		for (int i = 0; i + 1 < kv.length; i += 2)
			b.append(i > 0 ? "," : "").append(q((String) kv[i])).append(':').append(kv[i + 1] instanceof String ? q((String) kv[i + 1]) : kv[i + 1]);
		return b.append('}').toString();
	}

	static Object raw(String json) {
		return new StringBuilder(json);
	}

	static String q(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray())
			b.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		return b.append('"').toString();
	}
}
