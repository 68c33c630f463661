/*
 * Paged article list for one channel. loadNextPage builds the page address from the channel id and
 * the number of pages loaded so far, fetches it, and hands the HTML to one of three parsers chosen
 * by the address. Each parser turns page fragments into ArticleInfo items and reuses their fields:
 * title holds the author, subtitle the link, content the headline, and url the time.
 * createItemView renders those fields with a like button, and bindItem opens the detail screen for
 * the tapped item.
 */
package com.zenrodor.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ArticleInfo;
import com.zenrodor.util.HttpUtils;
import com.zenrodor.util.LikeServiceCache;
import com.zenrodor.util.ListItemCallback;
import com.zenrodor.util.LoadMoreListView;
import com.zenrodor.util.LoadResult;
import com.zenrodor.util.UMLikeView;

public class TopicListAdapter extends LoadMoreListView {
	String topicType;
	String channelId;

	public TopicListAdapter(Context context, String topicType, String channelId) {
		super(context);
		this.topicType = topicType;
		this.channelId = channelId;
	}

	/**
	 * Counts pages that came back non-empty and picks the next page suffix, so a failed fetch
	 * retries the same page.
	 */
	int pageCount = 0;
	LikeServiceCache likeHelper = new LikeServiceCache();

	private ArticleInfo parseListItem(String item) {
		ArticleInfo info = new ArticleInfo();
		info.setTitle(AndroidUtils.extractTagContent(item, "class=\"author\">", "</span"));

		info.setSubtitle(AndroidUtils.substringBetween(item,
                "href=\"", "\""));
		// Items whose link contains the bbs address prefix are dropped.
		if (info.getSubtitle().contains("http://bbs"))
			return null;
		info.setContent(AndroidUtils.substringBetween(item,
				"title=\"", "\""));
		return info.getContent().length() != 0
				&& info.getSubtitle().length() != 0 ? info : null;

	}

	private String extractPageList(String html) {
		int pos = html.indexOf("page-list");
		if (pos == -1)
			return "";
		String first = html.substring(pos);
		return AndroidUtils.extractTagContent(first, "<ul ", "</ul>");
	}

	private LoadResult parseListPage(final String html) {
		final LoadResult result = new LoadResult();
		if (html == null || html.length() == 0)
			return result;
		// Loaded is set on every non-empty page. An empty or failed response leaves it unset.
		result.setLoaded(true);

		// The count advances even when no item parses, so an empty page is not requested again.
		++pageCount;

		parseListItems(extractPageList(html), new ListItemCallback() {
			@Override
			public void onItem(String item) {

				ArticleInfo info = parseListItem(item);
				if (info != null)
					result.addItem(info);
			}
		});

		return result;
	}

	private LoadResult parsePicPage(final String html) {
		final LoadResult result = new LoadResult();
		if (html == null || html.length() == 0)
			return result;
		result.setLoaded(true);

		++pageCount;

		String list = AndroidUtils.extractTagContent(html, "page-pic",
				"pagination");
		int pos = 0;
		while (true) {
			pos = list.indexOf("<div class=\"plist\">", pos);
			if (pos == -1)
				break;
			String item = list.substring(pos);
			item = AndroidUtils
					.extractTagContent(item, "<div class=\"plist\">",
							"</div>");
			// Skips the marker (19 characters) and the extracted body, so pos always grows and the
			// loop ends. Example: a marker at 10 with a 50-character body resumes the search at
			// 79.
			pos += "<div class=\"plist\">".length() + item.length();
			ArticleInfo info = parseListItem(item);
			if (info != null)
				result.addItem(info);
		}

		return result;
	}

	private ArticleInfo parseDetailItem(String item) {
		ArticleInfo info = new ArticleInfo();
		info.setTitle(AndroidUtils.extractTagContent(item,
				"class=\"author\">", "</").replace("作者：",""));

		info.setSubtitle(AndroidUtils.substringBetween(item,
                "href=\"", "\""));
		if (info.getSubtitle().contains("http://bbs"))
			return null;
		info.setUrl(AndroidUtils.extractTagContent(item,
				"class=\"time\">", "</").replace("发布于：",""));
		// Takes the text from the title attribute up to the next closing tag, then keeps what
		// follows the first '>'. Example: title="A">B</a gives B.
		info.setContent(AndroidUtils.substringBetween(item,
                "title=\"", "</"));
        info.setContent(AndroidUtils.substringBetween(info.getContent(),
                ">", null));
		return info.getContent().length() != 0
				&& info.getSubtitle().length() != 0 ? info : null;
	}

	private LoadResult parseLiPage(final String html) {
		LoadResult result = new LoadResult();
		if (html == null || html.length() == 0)
			return result;
		result.setLoaded(true);
		++pageCount;
		String list = extractPageList(html);
		int pos = 0;
		while (true) {
			pos = list.indexOf("<li ", pos);
			if (pos == -1)
				break;
			String item = list.substring(pos);
			item = AndroidUtils
					.extractTagContent(item, "<li ",
							"</li>");
			pos += "<li ".length() + item.length();
			ArticleInfo info = parseDetailItem(item);
			if (info != null)
				result.addItem(info);
		}
		return result;
	}

	@Override
	public LoadResult loadNextPage() {
		// Example: the first call requests channelId.shtml, the next channelId_1.shtml, then
		// channelId_2.shtml.
		String cur = pageCount == 0 ? "" : "_" + pageCount;
		String url = "http://hs.17173.com/" + channelId + cur + ".shtml";
		AndroidUtils.logDebug("topic url = " + url);
		String html = HttpUtils.requestString(url, null);
		// Addresses with text between /list/ and /kz use the li parser, /pic/ addresses use the
		// picture parser, and all others use the plain list parser.
		if (AndroidUtils.substringBetween(url, "/list/", "/kz").length() != 0) {
			return parseLiPage(html);
		}
		if (url.contains("/pic/")) {
			return parsePicPage(html);
		}
		return parseListPage(html);
	}

	@Override
	public View createItemView(Object data, View convertView,
			LayoutInflater inflater) {
		final ArticleInfo info = (ArticleInfo) data;

		TopicListViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_topic_list_item, null);
			holder = new TopicListViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.titleView);
			holder.infoView = (TextView) convertView
					.findViewById(R.id.infoView);
			holder.likeView = (UMLikeView) convertView
					.findViewById(R.id.likeView);

			convertView.setTag(holder);
		} else {
			holder = (TopicListViewHolder) convertView.getTag();
		}

		holder.titleView.setText(info.getContent());
		String info_ = "";
		// When a time is present, it is placed two tabs before the author.
		if (info.getUrl().length() != 0)
			info_ += info.getUrl() + "\t\t";
		info_ += info.getTitle();
		holder.infoView
				.setText(info_);

		// The flag depends on the author alone, not on the time.
		AndroidUtils.setViewGone(holder.infoView, info.getTitle().length() == 0);

		// Like state is keyed by the chat key of the headline, so rows with the same headline
		// share it.
		likeHelper.bindView(holder.likeView,
				TopicDetail.buildChatKey(info.getContent()));

		return convertView;
	}

	@Override
	public void bindItem(Object data) {
		ArticleInfo info = (ArticleInfo) data;
		// Passes the headline and link, as parsed into content and subtitle.
		TopicDetailActivity.start(getContext(), topicType,
				info.getContent(), info.getSubtitle());
	}

}
