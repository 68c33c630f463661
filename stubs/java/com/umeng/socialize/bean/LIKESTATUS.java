// Stand-in for the Umeng social SDK's LIKESTATUS: whether the current user likes an entity.
package com.umeng.socialize.bean;

public enum LIKESTATUS {
	LIKE, UNLIKE
}
