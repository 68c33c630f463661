/*
 * Holds one chat comment for display and converts it to and from the Umeng UMComment type.
 * toUMComment packs the reply and comment into a JSON object stored as the UMComment text, and
 * fromUMComment reads those two keys back. A text that fails to parse is kept whole as the reply.
 * The time string, raw timestamp, user name and icon are copied from the UMComment on the way in.
 */
package com.zenrodor.chat;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.SocialCommentHelper;
import com.umeng.socialize.bean.UMComment;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ChatComment implements Serializable
{
	private String icon;
	private String userName;
	private String time;
	private String reply;
	private String comment;
	/**
	 * Boxed Long, so getDt returns null until setDt has been called; fromUMComment always sets it.
	 */
	private Long dt;
	public String getIcon()
	{
		return icon;
	}
	public void setIcon(String icon)
	{
		this.icon = icon;
	}
	public Long getDt() {
		return dt;
	}
	public void setDt(long dt) {
		this.dt = dt;
	}
	public String getUserName()
	{
		return userName;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	public String getTime()
	{
		return time;
	}
	public void setTime(String time)
	{
		this.time = time;
	}
	public String getReply()
	{
		return reply;
	}
	public void setReply(String reply)
	{
		this.reply = reply;
	}
	public String getComment()
	{
		return comment;
	}
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	/**
	 * 将Umeng响应回调中的UMComment对象转换为ChatComment，包括评论文本的Json解析
	 * @param c 回调中返回的UMComment对象
	 * @return 解析Json并转换后的ChatComment对象
	 */
	public static ChatComment fromUMComment(UMComment c)
	{
		ChatComment comment = new ChatComment();
		try
		{
			JSONTokener tokener = new JSONTokener(c.mText);
			// A text that is not a JSON object throws a JSONException here.
			JSONObject jo = new JSONObject(tokener);
			comment.setReply(jo.getString("reply"));
			comment.setComment(jo.getString("comment"));
		}
		catch (JSONException e)
		{
			AndroidUtils.logException(AppContext.getTag(), e);
			// Any other text is shown whole as the reply, with no quote.
			comment.setReply(c.mText);
			comment.setComment("");
		}
		// The formatted time string is for display, and the raw timestamp is kept beside it in dt.
		comment.setTime(SocialCommentHelper.formatTime(c.mDt));
		comment.setDt(c.mDt);
		comment.setUserName(c.mUname);
		comment.setIcon(c.mUserIcon);
		return comment;
	}
	/**
	 * 创建评论对象，其文本为包含回复和评论的Json
	 * @param reply 回复字段
	 * @param comment 评论文本，为null时写入空串
	 */
	public static UMComment toUMComment(String reply, String comment)
	{
		JSONObject jo = new JSONObject();
		try
		{
			jo.put("reply", reply);
			// A null comment is written as "" so the "comment" key is present and
			// getString("comment") in fromUMComment does not throw.
			jo.put("comment", comment==null?"":comment);
		}
		catch(JSONException ex)
		{
			AndroidUtils.logException(AppContext.getTag(), ex);
		}
		UMComment mComment = new UMComment();
		// For example, reply "hi" with a null comment gives the text {"reply":"hi","comment":""}.
		mComment.mText = jo.toString();
		return mComment;
	}
}
