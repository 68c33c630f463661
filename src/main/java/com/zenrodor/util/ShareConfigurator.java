/*
 * One last step run on a prepared share controller, such as setting the media and opening the
 * share panel.
 */
package com.zenrodor.util;

import com.umeng.socialize.controller.UMSocialService;

interface ShareConfigurator {
	void configure(UMSocialService controller);
}
