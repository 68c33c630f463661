// Stand-in for the Umeng social SDK's UMComment: one comment; the service fills in the user's
// name and icon and the time (ms) when it is posted.
package com.umeng.socialize.bean;

public class UMComment {
	public String mText;
	public long mDt;
	public String mUname;
	public String mUserIcon;
}
