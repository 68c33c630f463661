/*
 * Subclass of MobclickAgent that declares no members of its own.
 */
package com.zenrodor.util;

import com.umeng.analytics.MobclickAgent;

public class UMMobclickAgent extends MobclickAgent {}
//Wrapper of com.umeng.analytics.MobclickAgent
