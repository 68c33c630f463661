/*
 * Wraps one social service bound to a context and key. Posting comments, fetching them and showing
 * the login dialog each pass a listener that turns the SDK's answer into the app's own callback.
 * isLogin asks the SDK about the context's login state, and formatTime turns a millisecond
 * timestamp into a relative or calendar label.
 */
package com.zenrodor.util;

import android.content.Context;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMInfoAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SocialCommentHelper
{
	private UMSocialService socialService;
	private Context context;
	
	public SocialCommentHelper(Context context, String appKey)
	{
		this.context = context;
		// The service is looked up by appKey with the social request type; the stored context is
		// reused on every later call.
		socialService = UMServiceFactory.getUMSocialService(appKey, RequestType.SOCIAL);
	}
	
	public void postComment(UMComment comment, final PostCallback callback)
	{
		socialService.postComment(context, comment, new PostCommentListener(this, callback));
	}
	
	public void fetchComments(long since, final CommentsCallback callback)
	{
		socialService.getComments(context, new FetchCommentsListener(this, callback), since);
	}
	
	public void login(final LoginCallback callback)
	{
		socialService.showLoginDialog(context, new LoginListener(this, callback));
	}
	
	public boolean isLogin()
	{
	    return UMInfoAgent.isLogin(context);
	}
	
	/**
	 * at_ts is epoch milliseconds compared with the current clock. A value of 0 gives the empty
	 * string, and so does any exception, which is logged first.
	 */
	public static String formatTime(long at_ts)
	{
		String result = "";
		try
		{
			if( at_ts != 0l && !"".equals(at_ts) )
			{
				long duration = System.currentTimeMillis() - at_ts;
				// Anything under one minute old returns a fixed label, and so does a timestamp in
				// the future.
				if(duration  < 60*1000)
				{
					return "\u521a\u521a";
				}else if( duration < 30*60*1000 ){
					// Whole minutes, truncated, then a fixed suffix: 5 min 40 s is 340000 ms, and
					// 340000 / 1000 / 60 = 5. This branch covers 1 to 29 minutes.
					return duration / 1000 / 60 + "\u5206\u949f\u524d";
				}else{
					
					// From 30 minutes on, the label follows calendar dates in the default time
					// zone: same day, previous day, same year, or an earlier year.
					Calendar calc = Calendar.getInstance();
					Calendar post_calc = Calendar.getInstance();
					post_calc.setTimeInMillis(at_ts);
					Calendar yesterday = Calendar.getInstance();
					// Rolling today back one day lets Calendar handle month and year boundaries,
					// so a post from 31 Dec is still seen as yesterday on 1 Jan.
					yesterday.add(Calendar.DAY_OF_MONTH, -1);
					
					if( ( post_calc.get(Calendar.YEAR) == calc.get(Calendar.YEAR) )
							&& ( post_calc.get(Calendar.MONTH) == calc.get(Calendar.MONTH) )
							&& ( post_calc.get(Calendar.DAY_OF_MONTH) == calc.get(Calendar.DAY_OF_MONTH) ) )
					{
						// Today and yesterday show hours and minutes only; older posts in the same
						// year add the date and seconds, and earlier years add the year too.
						return new SimpleDateFormat("\u4eca\u5929 HH:mm").format(post_calc.getTime());
					}
					else if( ( post_calc.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) )
							&& ( post_calc.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) )
							&& ( post_calc.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH) ) )
					{
						return new SimpleDateFormat("\u6628\u5929 HH:mm").format(post_calc.getTime());
					}
					else if( post_calc.get(Calendar.YEAR) == calc.get(Calendar.YEAR) )
					{
						return new SimpleDateFormat("M\u6708d\u65e5 HH:mm:ss").format(post_calc.getTime());
					}
					else
						return new SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5 HH:mm:ss").format(post_calc.getTime());
				}
			}
		}catch(Exception e){
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		
		return result;
	}
}
