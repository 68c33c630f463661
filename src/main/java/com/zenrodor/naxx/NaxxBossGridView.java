/*
 * Grid of an area's bosses showing each name with an asynchronously loaded image; a tap opens the
 * boss's topic page. Each cell starts with a placeholder color that BossImageCallback replaces
 * once the image arrives.
 */
package com.zenrodor.naxx;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ImageLoader;
import com.zenrodor.util.MyGridView;

public class NaxxBossGridView extends MyGridView {

	public NaxxBossGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Field initializers run after the superclass constructor, so these are not set during
	 * super(context, attrs).
	 */
	int placeholderColor = AndroidUtils.getColorRes(R.color.image_placeholder_color);
	ImageLoader imageLoader = new ImageLoader();

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BossInfo boss = (BossInfo) getItemAtPosition(position);
		Bundle extras = new Bundle();
		// These two extras keys are the ones NaxxTopicActivity reads back.
		extras.putString(AndroidUtils.getStringRes(R.string.topics_key_detail_url), boss.detailUrl); 
		extras.putString(AndroidUtils.getStringRes(R.string.card_detail_key_title), boss.title);
		AndroidUtils.startActivityWith(NaxxBossGridView.this.getContext(), 
				NaxxTopicActivity.class, extras);
	}

	@Override
	public View getItemView(int index, View convertView,
			LayoutInflater inflater) {
		BossInfo boss = (BossInfo) getItemAtPosition(index);
		
		// A new cell is inflated per call; convertView is ignored, so each call also starts a new
		// image load.
		View view = AndroidUtils.inflateView(R.layout.naxx_boss_item);
		((TextView)view.findViewById(R.id.naxx_boss_name)).setText(boss.title);
		final ImageView bossImage = (ImageView) view.findViewById(R.id.naxx_boss_image);
		bossImage.setBackgroundColor(placeholderColor);
		imageLoader.loadDrawable(boss.imageUrl, new BossImageCallback(this, bossImage));
		return view;
	}

}
