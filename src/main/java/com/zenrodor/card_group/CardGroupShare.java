/*
 * Packs a card group into one tab-separated text for posting as a comment and unpacks it again.
 * toShareString checks the group first and returns null after showing a toast when it is invalid.
 * parseShareString reverses the format and fills a new instance; on malformed input it logs and
 * returns whatever fields it managed to set.
 */
package com.zenrodor.card_group;

import android.content.Context;

import com.zenrodor.project_util.CardData;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CardGroupShare implements Serializable
{
	String occupation = "";
	String groupName = "";
	ArrayList<String> cards = new ArrayList<String>();
	String description = "";
	
	public String getOccupation()
	{
		return occupation;
	}
	public void setOccupation(String occupation) 
	{
		this.occupation = occupation;
	}
	public String getGroupName() 
	{
		return groupName;
	}
	public void setGroupName(String groupName) 
	{
		this.groupName = groupName.trim();
	}
	public ArrayList<String> getCards() 
	{
		return cards;
	}
	public void setCards(ArrayList<String> cards)
	{
		this.cards = cards;
	}
	public String getDescription() 
	{
		return description;
	}
	public void setDescription(String description) 
	{
		this.description = description.trim();
	}
	
	/**
	 * Joins the cards with newlines and no trailing separator, e.g. ["a","b"] gives "a\nb" and an
	 * empty list gives "".
	 */
	String joinCards()
	{
		StringBuilder builder = new StringBuilder();
		int count = cards.size();
		for (int i = 0; i < count; i++)
		{
			if (i > 0)
				builder.append("\n");
			builder.append(cards.get(i));
		}		
		return builder.toString();
	}
	
	/**
	 * Splits on newlines and passes each name through CardData.decodeWildcard before it becomes
	 * the list.
	 */
	static ArrayList<String> parseCards(String cards)
	{
		String[] names = cards.split("\n");
		for (int i = 0; i < names.length; i++)
			names[i] = CardData.decodeWildcard(names[i]);
		return AndroidUtils.arrayToList(names);
	}
	
	// tab-separated: group name, occupation, description, newline-joined cards; null if invalid
	public String toShareString(Context context)
	{
		// The card count is checked before the name, so a group failing both only reports the
		// count.
		if (this.cards.size() != 30)
		{
			ToastUtils.showText(context, "卡组的卡牌数必须是30张！");			
		}
		else if (this.groupName.length() == 0)
		{
			ToastUtils.showText(context, "卡组名为不能为空！");
		} else
		{
			StringBuilder builder = new StringBuilder(this.groupName);
			builder.append("\t").append(this.occupation);
			builder.append("\t").append(this.description);
			builder.append("\t").append(joinCards());
			return builder.toString();
		}
		return null;
	}
	
	/**
	 * Never returns null: missing fields keep their defaults, e.g. a value with three tab fields
	 * leaves cards as an empty list because list[3] throws and is caught.
	 */
	public static CardGroupShare parseShareString(String value)
	{
		CardGroupShare data = new CardGroupShare();
		try
		{
			// split drops trailing empty strings but keeps empty fields in the middle, so an empty
			// occupation still leaves the later fields at their positions.
			String[] list = value.split("\t");
			data.setGroupName(list[0]);
			data.setOccupation(list[1]);
			data.setDescription(list[2]);
			data.setCards(parseCards(list[3]));
		} catch(Exception ex)
		{
			AndroidUtils.logError("error shared card group : " + (value == null ? "null" : value));
		}
		return data;
	}
}
