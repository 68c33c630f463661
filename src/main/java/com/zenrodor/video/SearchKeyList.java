/*
 * List view for SearchKey rows. Each row shows the key's name, and a click opens VideoListActivity
 * with the key's key value. Rows are recycled through a KeyViewHolder stored in the view's tag.
 */
package com.zenrodor.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalletia.video.VideoListActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.card.SearchKey;
import com.zenrodor.util.MyListView;

/**
 * 查询结果以列表形式展示
 *
 */
public class SearchKeyList extends MyListView {

    public SearchKeyList(Context context) {
        super(context);
    }

    /**
     * 点击后按该关键字打开视频列表
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        SearchKey key = (SearchKey) getItem(position);
        VideoListActivity.start(getContext(), key.getKey());
    }

	@Override
	public View getItemView(int position, View item, LayoutInflater flater) {
		KeyViewHolder holder = null;
		// A null item means there is no view to recycle, so one is inflated and its holder
		// attached. Otherwise the holder comes from the tag set here earlier.
		if (item == null) {
			item = flater.inflate(R.layout.searchkey_list_item, null);
			holder = new KeyViewHolder(this);
			holder.title = (TextView) item.findViewById(R.id.song_name);
			item.setTag(holder);
		} else {
			holder = (KeyViewHolder) item.getTag();
		}
		
		SearchKey key = (SearchKey) this.getItem(position);
		holder.title.setText(key.getName());
		return item;
	}
}
