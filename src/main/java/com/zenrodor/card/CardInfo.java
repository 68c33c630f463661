/*
 * Models one card read from tbl_card_info, plus an amount used in group lists and a golden flag
 * set for sub cards. fromCursor fills the fields from a cursor row, fromGoldenCursor also marks
 * the result golden, and findSubCards loads golden cards from tbl_sub_card_info for a master card
 * id. The two format methods turn rarity and type into a price string. The image methods load the
 * picture from the path built by CardInfoQuery.imagePath.
 */
package com.zenrodor.card;

import android.database.Cursor;
import android.graphics.Bitmap;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.Database;

import java.util.ArrayList;

public class CardInfo implements Cloneable {
	private String 
		name, namePinyin, type, rarity, 
		expansion, description, text, 
		attack, artist, imageId, notes, 
		cardClass, cardId;
	/**
	 * Stays 0 unless it is set; CardGroupCards fills it from its amount column.
	 */
	private int amount = 0;
	private boolean golden = false;
    private int cost;

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getCardId() {
        return cardId;
    }

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public boolean isGolden() {
		return golden;
	}

	public void setGolden(boolean golden) {
		this.golden = golden;
	}

	public String getCardClass() {
		return cardClass;
	}

	public void setCardClass(String cardClass) {
		this.cardClass = cardClass;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
	
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getAttack() {
		return attack;
	}

	public void setAttack(String attack) {
		this.attack = attack;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamePinyin() {
		return namePinyin;
	}

	public void setNamePinyin(String namePinyin) {
		this.namePinyin = namePinyin;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRarity() {
		return rarity;
	}

	public void setRarity(String rarity) {
		this.rarity = rarity;
	}

	public void setExpansion(String expansion) {
		this.expansion = expansion;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}
	
	// Rarity names are compared against string resources.
	public String formatCraftCost(boolean gold) {
		// -1 means no price. It stays -1 when this card is golden or when its rarity matches none
		// of the four resource strings, and the method then returns "无法". rarity is read only for
		// non-golden cards and must then be non-null.
		int cost = -1;
		if (!golden) {
			if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_legend))) {
				cost = gold ? 3200 : 1600;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_epic))) {
				cost = gold ? 1600 : 400;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_scare))) {
				cost = gold ? 800 : 100;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_normal))) {
				cost = gold ? 400 : 40;
			}
		}
		// Non-gold prices of special-type cards are also refused. Example: a non-golden epic card
		// gives "400尘" when gold is false and "1600尘" when gold is true; if its type is special,
		// gold false gives "无法".
		return (cost >= 0 && (gold || !isSpecialType())) ? (cost + "尘") : "无法";
	}

	/**
	 * True when the type contains either the cards_type_brm or the cards_type_naxx resource
	 * string. type must be non-null.
	 */
	boolean isSpecialType() {
		return type.contains(AndroidUtils.getStringRes(R.string.cards_type_brm)) || type.contains(AndroidUtils.getStringRes(R.string.cards_type_naxx));
	}
	
	/**
	 * Follows the same rules as formatCraftCost with the lower value table. Example: a
	 * normal-rarity card gives "5尘", or "50尘" when gold is true.
	 */
	public String formatDisenchantValue(boolean gold) {
		int value = -1;
		if (!golden) {
			if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_legend))) {
				value = gold ? 1600 : 400;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_epic))) {
				value = gold ? 400 : 100;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_scare))) {
				value = gold ? 100 : 20;
			} else if (rarity.equals(AndroidUtils.getStringRes(R.string.cards_rairty_normal))) {
				value = gold ? 50 : 5;
			}
		}
		return (value >= 0 && (gold || !isSpecialType())) ? (value + "尘") : "无法";
	}

	public Bitmap getImage() {
		return loadImage(this.imageId);
	}

    /**
     * Passes 1 to AndroidUtils.decodeSampledBitmap, while loadThumbnail passes 3 for the same
     * path.
     */
    public static Bitmap loadImage(String imageId) {
        return AndroidUtils.decodeSampledBitmap(CardInfoQuery.imagePath(imageId), 1);
    }

	/**
	 * Each column is looked up through Database.getStringByIndex or getIntByIndex with an R.string
	 * id. amount and golden are not read and keep their defaults of 0 and false.
	 */
	public static CardInfo fromCursor(Cursor cursor) {
		CardInfo cardInfo = new CardInfo();
		cardInfo.setName(Database.getStringByIndex(cursor, R.string._name));
		cardInfo.setNamePinyin(Database.getStringByIndex(cursor, R.string._name_pinyin));
		cardInfo.setType(Database.getStringByIndex(cursor, R.string._type));
		cardInfo.setRarity(Database.getStringByIndex(cursor, R.string._rarity));
		cardInfo.setExpansion(Database.getStringByIndex(cursor, R.string._expansion));
		cardInfo.setDescription(Database.getStringByIndex(cursor, R.string._desc));
		cardInfo.setText(Database.getStringByIndex(cursor, R.string.text));
		cardInfo.setAttack(Database.getStringByIndex(cursor, R.string.attack));
		cardInfo.setArtist(Database.getStringByIndex(cursor, R.string.artist));
		cardInfo.setImageId(Database.getStringByIndex(cursor, R.string.image_id));
		cardInfo.setNotes(Database.getStringByIndex(cursor, R.string.notes));
		cardInfo.setCardClass(Database.getStringByIndex(cursor, R.string.card_class));
		cardInfo.setCardId(Database.getStringByIndex(cursor, R.string.card_id));
		cardInfo.setCost(Database.getIntByIndex(cursor, R.string.cost));

		return cardInfo;
	}

	public static CardInfo fromGoldenCursor(Cursor cursor) {
		CardInfo card = fromCursor(cursor);
		card.setGolden(true);
		return card;
	}

	@Override
	public Object clone() {
		CardInfo card = null;
		try {
			card = (CardInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		return card;
	}

	/**
	 * The card id is compared with the master column, and each match goes through
	 * SubCardCollector, so every returned card is golden. No match gives an empty list.
	 */
	public static ArrayList<CardInfo> findSubCards(String cardId) {
		ArrayList<CardInfo> result = new ArrayList<CardInfo>();
		String sql = "select * from tbl_sub_card_info where master = " + Database.quote(cardId);
		Database.query(sql, new SubCardCollector(result));
		return result;
	}
}
