/*
 * Declares an empty subclass of WXCallbackActivity in the wxapi subpackage, inheriting all of its
 * behavior.
 */
package com.zenrodor.lscs.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
