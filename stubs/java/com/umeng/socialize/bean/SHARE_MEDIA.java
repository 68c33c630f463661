// Stand-in for the Umeng social SDK's SHARE_MEDIA: the share and login platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SMS, QQ, WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT, QZONE, DOUBAN, RENREN, EMAIL
}
