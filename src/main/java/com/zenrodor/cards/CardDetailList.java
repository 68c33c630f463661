/*
 * Builds the scrolling detail view for one card as a list of sections. setCard must run first. It
 * loads the card's combos, usage record and sub-cards, and decides which CardDetailSection entries
 * appear and in what order. It also prepares the two line-aligned label and value texts and the
 * comment panel, then hands the section list to the base list. getItemView later turns each
 * section entry into a freshly built view, reading only fields that setCard filled. The icon size
 * comes from a saved preference that the constructor reads once.
 */
package com.zenrodor.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.audio.VoiceManager;
import com.zenrodor.audio.VoiceType;
import com.zenrodor.card.CardInfo;
import com.zenrodor.chat.TopicKey;
import com.zenrodor.project_util.CardSectionView;
import com.zenrodor.project_util.CommentPanel;
import com.zenrodor.project_util.LabeledRowBuilder;
import com.zenrodor.project_util.SecondaryTitleView;
import com.zenrodor.project_util.TitleSubtitleView;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.MyListView;
import com.zenrodor.util.PreferenceUtils;
import com.zenrodor.util.UMLikeView;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;

public class CardDetailList extends MyListView {

	boolean likeInitialized = false;
	/**
	 * Holds the social service from the first like view built. Later icon rows bind this same
	 * service instead of calling init again.
	 */
	UMSocialService likeService = null;

	/**
	 * Pixel size and side margin of the large card image, both set by setIconSizes.
	 */
	int iconSize;
	int iconMargin;

	public CardDetailList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSelectable(false);
		setScrollBarEnabled(false);

		// The saved scale level is read here. An unset preference reads as 0, which selects the
		// small size.
		int scaleIndex = PreferenceUtils.getInt("card_icon_scale", 0);
		setIconSizes(scaleIndex);
	}
	
	// picks the card icon size and margin for the saved scale level
	void setIconSizes(int index){
		// Level 1 picks big and level 2 picks huge. Level 0 and any other value fall to the small
		// size, so an out-of-range saved value still yields a usable size.
		switch (index){
		case 1:
			iconSize = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_icon_size_big);
			iconMargin = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_side_padding_big);
			break;
		case 2:
			iconSize = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_icon_size_huge);
			iconMargin = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_side_padding_huge);
			break;
		default:
			iconSize = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_icon_size_small);
			iconMargin = AndroidUtils.getDimensionPixelSizeRes(R.dimen.info_panel_side_padding_small);
		}
	}

	/**
	 * Left empty, so tapping a section row does nothing at list level. The interactive parts
	 * inside rows carry their own listeners.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
	}

	/**
	 * Two parallel multi-line texts shown side by side. Line n of titleText labels line n of
	 * detailText, so both must keep the same seven lines in the same order.
	 */
	StringBuilder titleText, detailText;

	CardInfo card;
	ArrayList<ComboInfo> combos;
	CardUsageInfo usageInfo;
	CommentPanel commentView;
	ArrayList<CardInfo> subCards;

	public void setCard(CardInfo whichCard) {
		card = whichCard;
		// Combos are matched by card name, while usage info is matched by image id.
		combos = ComboInfo.queryByCard(card.getName());
		usageInfo = CardUsageInfo.findByCardId(card.getImageId());

		// The order of adds here is the display order. The icon, basic info and comment sections
		// are always added; the others are added only when their data exists.
		ArrayList<Object> detailParts = new ArrayList<Object>();
		detailParts.add(CardDetailSection.CARD_DETAIL_ICON);
		detailParts.add(CardDetailSection.CARD_DETAIL_BASIC_INFO);
		subCards = CardInfo.findSubCards(card.getName());
		if (subCards != null && subCards.size() != 0)
			detailParts.add(CardDetailSection.CARD_DETAIL_SUBCARD);
		// The special ability section is added only when the artist is empty and the attack text
		// is not. For example, artist "" with attack "X" adds it, while any non-empty artist
		// leaves it out.
		if (card.getArtist().length() == 0 && card.getAttack().length() != 0)
			detailParts.add(CardDetailSection.CARD_DETAIL_SPECIALABILITY);
		detailParts.add(CardDetailSection.CARD_DETAIL_COMMENT);
		if (combos != null && combos.size() != 0)
			detailParts.add(CardDetailSection.CARD_DETAIL_COMBO);
		// Requires a usage record whose msBackground text is non-empty; a null record or empty
		// text skips the section.
		if (usageInfo != null && usageInfo.getMsBackground().length() != 0)
			detailParts.add(CardDetailSection.CARD_DETAIL_MSBACKGROUND);
		// The panel is keyed by name plus image id and built once per setCard, so each comment row
		// rebuilt later comes from this same panel.
		commentView = new CommentPanel(getContext(), new TopicKey(card.getName(), card.getImageId()));

		titleText = new StringBuilder();
		titleText.append(AndroidUtils.getStringRes(R.string.cards_detail_card_class)).append("\n");
		titleText.append(AndroidUtils.getStringRes(R.string.cards_detail_card_rarity)).append("\n");
		titleText.append(AndroidUtils.getStringRes(R.string.cards_detail_card_type)).append("\n");
		titleText.append(AndroidUtils.getStringRes(R.string.cards_detail_craft_cost)).append("\n");
		titleText.append("金卡合成").append("\n");
		titleText.append(AndroidUtils.getStringRes(R.string.cards_detail_disenchant_value)).append("\n");
		titleText.append("金卡分解");

		// Each value must sit on the same line as its label. The false and then true forms of
		// craft cost and disenchant value line up with the resource label and the literal label
		// that follows it.
		detailText = new StringBuilder();
		detailText.append(card.getNamePinyin()).append("\n");
		detailText.append(card.getRarity()).append("\n");
		detailText.append(card.getType()).append("\n");
		detailText.append(card.formatCraftCost(false)).append("\n");
		detailText.append(card.formatCraftCost(true)).append("\n");
		detailText.append(card.formatDisenchantValue(false)).append("\n");
		detailText.append(card.formatDisenchantValue(true));
		// Called last, so every field that getItemView reads is already set before rows are built
		// from this list.
		super.setData(detailParts);
	}

	/**
	 * Shows a no-sound background when no voice exists for that class and type, but still attaches
	 * the play listener in both cases.
	 */
	private void bindMusicButton(ImageView button, String cardClass, VoiceType type) {
		if (!VoiceManager.voiceExists(cardClass, type))
			button.setImageResource(R.drawable.bg_border_no_sound);
		button.setOnClickListener(new CardDetailPlayListener(this, cardClass, type));
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater) {

		View v;
		// Each row is built fresh and convertView is ignored, so the layout depends only on the
		// section enum at that position.
		CardDetailSection itemType = (CardDetailSection) getItem(position);
		switch (itemType) {
		case CARD_DETAIL_ICON: {
			v = AndroidUtils.inflateView(R.layout.cards_detail_item);
			UMLikeView likeView = (UMLikeView) v.findViewById(R.id.cards_detail_item_share_icon);
			// The first icon row initializes the like view for this card's image id and keeps its
			// service. Any rebuild of the row binds the kept service instead.
			if (likeService == null) {
				likeView.init(card.getImageId(), true);
				likeService = likeView.getSocialService();
			} else {
				likeView.bindService(likeService, true);
			}
			ImageView ivCard = (ImageView) v.findViewById(R.id.cards_detail_item_card_icon);
			AndroidUtils.setViewSize(ivCard, iconSize, iconMargin);
			ivCard.setImageBitmap(card.getImage());
			ivCard.setOnClickListener(new CardIconScaleListener(this));
			break;
		}
		case CARD_DETAIL_BASIC_INFO: {
			v = inflater.inflate(R.layout.cards_detail_basic_info, null);

			TextView tvItemName = (TextView) v.findViewById(R.id.cards_detail_basic_info_item_name);
			TextView tvItemValue = (TextView) v.findViewById(R.id.cards_detail_basic_info_item_value);
			tvItemName.setText(titleText);
			tvItemValue.setText(detailText);

			TextView tvArtist = (TextView) v.findViewById(R.id.cards_detail_basic_info_artist);
			// An empty artist hides the artist line entirely rather than showing blank text.
			if (card.getArtist().length() == 0) {
				AndroidUtils.setViewGone(tvArtist, true);
			} else {
				tvArtist.setText(card.getArtist());
			}

			bindMusicButton((ImageView) v.findViewById(R.id.cards_detail_basic_info_music_play), card.getCardClass(),
					VoiceType.MUSIC_TYPE_PLAY);
			bindMusicButton((ImageView) v.findViewById(R.id.cards_detail_basic_info_music_death), card.getCardClass(),
					VoiceType.MUSIC_TYPE_DEATH);
			bindMusicButton((ImageView) v.findViewById(R.id.cards_detail_basic_info_music_attack), card.getCardClass(),
					VoiceType.MUSIC_TYPE_ATTACK);
			break;
		}
		case CARD_DETAIL_USAGE: {
			TitleSubtitleView layoutInfo = new TitleSubtitleView(getContext());
			// With no usage record, the row shows an empty title and body rather than failing.
			if (usageInfo == null) {
				layoutInfo.bind("", "");
			} else {
				layoutInfo.bind("用法解析", usageInfo.usage);
			}
			v = layoutInfo;
			break;
		}
		case CARD_DETAIL_MSBACKGROUND: {
			TitleSubtitleView layoutInfo = new TitleSubtitleView(getContext());
			if (usageInfo == null) {
				layoutInfo.bind("", "");
			} else {
				layoutInfo.bind("魔兽世界背景", usageInfo.msBackground);
			}
			v = layoutInfo;
			break;
		}
		case CARD_DETAIL_SPECIALABILITY: {
			SecondaryTitleView layoutInfo = new SecondaryTitleView(getContext());
			layoutInfo.bind("特效", card.getAttack());
			v = layoutInfo;
			break;
		}
		case CARD_DETAIL_COMMENT: {
			// Every comment row view is created from the single panel made in setCard.
			v = commentView.createItemView();
			break;
		}
		case CARD_DETAIL_COMBO: {
			CardSectionView cardCombos = new CardSectionView(getContext());
			cardCombos.bind("最佳Combo", combos, card.getName());
			v = cardCombos;
			break;
		}
		case CARD_DETAIL_SUBCARD: {
			v = LabeledRowBuilder.createLabeledRow("关联卡", new SubCardListView(getContext(), card.getName(),
					subCards));
			break;
		}
		// Any section without its own case yields an empty TitleSubtitleView, so the method never
		// returns null.
		default:
			v = new TitleSubtitleView(getContext());
			break;
		}
		return v;
	}
}
