/*
 * Shares one social service per type among like views: the first view of a type initialises its
 * own service, which is stored, and later views of that type bind to the stored one.
 */
package com.zenrodor.util;

import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;

public class LikeServiceCache
{
	HashMap<String, UMSocialService> services = new HashMap<String, UMSocialService>();
	
	public void bindView(UMLikeView likeView, String type)
	{
		if(services.containsKey(type)==false)
		{
			likeView.init(type, true);
			services.put(type, likeView.getSocialService());
		}
		else
		{
			likeView.bindService(services.get(type), true);
		}
	}
}
