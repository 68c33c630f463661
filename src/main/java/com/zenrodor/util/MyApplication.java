package com.zenrodor.util;

import android.app.Application;

/**
 * On an uncaught exception, logs it, toasts the crash notice through CrashToastThread, waits for
 * the toast, then hands the exception to the handler that was installed before the app's.
 */
public class MyApplication extends Application implements Thread.UncaughtExceptionHandler {
	static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void onCreate() {
		super.onCreate();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		AndroidUtils.logException(AppContext.getTag(), ex);
		CrashToastThread toastThread = new CrashToastThread(this);
		// Its Looper never quits, so it must not keep the process alive on its own.
		toastThread.setDaemon(true);
		toastThread.start();
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		if (defaultHandler != null)
			defaultHandler.uncaughtException(thread, ex);
	}
}
