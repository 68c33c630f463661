/*
 * Like button built on ImageText that shows a social entity's like count and a full or empty
 * heart. It is wired either by init, which gets a service for a key and asks it to load the entity
 * with a callback, or by bindService, which reuses a service and draws its entity at once. Each of
 * the two attaches its own click listener. toggleLike sends a like change, and updateLikeView
 * redraws from an entity.
 */
package com.zenrodor.util;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrodor.lscs.R;

import com.umeng.socialize.bean.LIKESTATUS;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class UMLikeView extends ImageText {

	UMSocialService socialService;
	boolean readOnly;
	boolean loaded;

	public UMLikeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isLiked(SocializeEntity entity) {
		return entity.getLikeStatus() == LIKESTATUS.LIKE;
	}

	public void toggleLike() {
		loaded = false;
		socialService.likeChange(getContext(), new LikeClientListener(this));
	}

	public void updateLikeView(SocializeEntity entity) {
		// Only the entity the service currently holds is drawn and any other instance is ignored;
		// loaded is set only here, after toggleLike clears it.
		if (entity == socialService.getEntity()) {
			loaded = true;
			setText(String.format("%d", entity.getLikeCount()));
			setImageResource(isLiked(entity) ? R.drawable.heart_incontact
					: R.drawable.heart_empty);
		}
	}

	public void init(String desKey, boolean readOnly) {
		socialService = UMServiceFactory.getUMSocialService(desKey,
				RequestType.SOCIAL);

		this.readOnly = readOnly;

		socialService.initEntity(getContext(), new LikeResultCallback(this));
		setOnClickListener(new LikeClickListener(this));
	}

	public void bindService(UMSocialService service, boolean readOnly) {
		this.socialService = service;
		this.readOnly = readOnly;

		updateLikeView(socialService.getEntity());
		setOnClickListener(new LikeToggleListener(this));
	}

	public UMSocialService getSocialService() {
		return socialService;
	}

	public static UMLikeView create(String desKey, boolean readOnly) {
		UMLikeView me = (UMLikeView) AndroidUtils
				.inflateView(R.layout.image_text_view);
		me.init(desKey, readOnly);
		me.setImageTextOrientation(VERTICAL);
		return me;
	}
	
	public static UMLikeView createStyled(String desKey, boolean readOnly) {
		UMLikeView me = create(desKey, readOnly);
		me.setImageTextOrientation(HORIZONTAL);
		int palceHolderSize = AndroidUtils.getDimensionPixelSizeRes(R.dimen.heart_dimen);
		me.setImageSize(palceHolderSize, palceHolderSize);
		me.setTextColor(AndroidUtils.getColorRes(R.color.heart_color));
		// Padding is a fifth of the heart size on each side, so a 50-pixel heart gets 10 pixels.
		int pad = palceHolderSize / 5;
		me.setPadding(pad, pad, pad, pad);
		return me;
	}
}
