/*
 * Prepares a Looper on a new thread, shows a crash toast there, then loops so that thread keeps
 * serving messages.
 */
package com.zenrodor.util;

import android.os.Looper;

/**
 * 在带 Looper 的新线程中弹出程序崩溃的 toast 提示
 * 
 */
class CrashToastThread extends Thread {
	CrashToastThread(MyApplication app) {
		this.app = app;
	}

	final MyApplication app;

	@Override
	public void run() {
		Looper.prepare();
		ToastUtils.showText(app.getApplicationContext(), "抱歉，程序崩了！");
		Looper.loop();
	}
}
