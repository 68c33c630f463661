package com.jalletia.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.DataParser;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.util.LikeServiceCache;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.UMLikeView;
import com.zenrodor.video.YouKuVideoActivity;

import java.util.ArrayList;

/**
 * Paged result list. items accumulates across the pages of one keyword and is cleared when the
 * keyword changes.
 */
public class VideoListAdapter extends MyListView implements DataParser {

	ImageLoader imageLoader = new ImageLoader();
	LikeServiceCache statsHelper = new LikeServiceCache();
	VideoCountListener listener = null;
	boolean atEnd;
	VideoParser parser = new VideoParser();
	int page = 1;
	String keyword = "";
	ArrayList<VideoItem> items = new ArrayList<VideoItem>();

	public void setListener(VideoCountListener listener) {
		this.listener = listener;
	}

	public VideoListAdapter(Context context) {
		super(context);
	}

	@Override
	public boolean isValid(Object result) {
		boolean valid = true;
		if (result == null) {
			if (items.size() == 0) {
				valid = false;
			}
		} else {
			VideoPage videos = (VideoPage) result;
			atEnd = videos.atEnd;
			items.addAll(videos.videos);
			setData(items);
			if (listener != null) {
				listener.onCountChanged(videos.total, items.size());
			}
		}
		return valid;
	}

	/**
	 * Returns the last batch's atEnd flag. ListScrollListener loads more only when this is
	 * false.
	 */
	public boolean isAtEnd() {
		return atEnd;
	}

	@Override
	public Object parse(String key) {
		if (!key.equals(keyword)) {
			keyword = key;
			page = 1;
			items.clear();
		} else {
			page++;
		}
		VideoPage result = new VideoPage();
		result.videos = new ArrayList<VideoItem>();
		int count = 0;
		// keep fetching pages until enough items are collected, the end is reached or too many tries were made
		do {
			count++;
			VideoPage videos = parser.fetchDefaultPage(key, page);
			// null when the answer has no total: keep what was read, else null tells isValid it failed
			if (videos == null) {
				return result.videos.isEmpty() ? null : result;
			}
			result.atEnd = videos.atEnd;
			result.total = videos.total;
			result.videos.addAll(videos.videos);
			// Stops once more than 6 items are held, the end is reached (atEnd), or after 11
			// fetches of 10 items each. page advances with every fetch, so the next parse()
			// continues after the last page read.
			if (result.videos.size() > 6 || result.atEnd || count > 10) {
				break;
			} else {
				page++;
			}

		} while (true);
		return result;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		YouKuVideoActivity.resetExitFlag();
		final VideoItem video = (VideoItem) getItem(position);
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				// getPlayUrl waits for the address request, so it runs off the UI thread, and
				// returns an empty string when no qvga file is found.
				return parser.getPlayUrl(video.vid);
			}

			@Override
			protected void onPostExecute(String url) {
				Intent intent = new Intent(getContext(), YouKuVideoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle data = new Bundle();
				data.putString("video_id", url);
				// The orientation when the address arrives is passed on as is_portial.
				boolean isPortial = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
				data.putBoolean("is_portial", isPortial);
				intent.putExtras(data);
				getContext().startActivity(intent);
			}
		}.execute(new Void[0]);
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {
		ViewHolder holder = null;
		// Rows are inflated once and reused, and the holder kept in the tag avoids repeated
		// findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = AndroidUtils.inflateView(R.layout.item_video);
			convertView.setTag(holder);
			holder.playCountView = (TextView) convertView.findViewById(R.id.playCountView);
			holder.titleView = (TextView) convertView.findViewById(R.id.titleView);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.thumbView);
			holder.durationView = (TextView) convertView.findViewById(R.id.durationView);
			holder.likeView = (UMLikeView) convertView.findViewById(R.id.likeView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		VideoItem video = (VideoItem) getItem(position);
		holder.playCountView.setText(video.saveTime + "    " + video.playCount + "次播放");
		holder.titleView.setText(video.title);
		holder.durationView.setText(video.duration);
		holder.thumbView.setTag(video.thumbUrl);
		imageLoader.loadDrawable(video.thumbUrl, new ImageLoadCallback(VideoListAdapter.this, holder, video.thumbUrl));
		// Like stats are keyed per video id.
		statsHelper.bindView(holder.likeView, TopicKey.buildStatKey("56video", video.vid));
		return convertView;
	}

}
