/*
 * Runs CacheManager.clearCache off the calling thread and reports the outcome to the given Handler
 * as a Message whose what is 1 on success and -1 when clearCache throws.
 */
package com.zenrodor.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 清理 APP 所产生的缓存（主要用于删除缓存的提示）
 * 
 *
 */
class ClearCacheThread extends Thread {
    /** 
     * @param context 上下文
     * @param type 取决于用户想要删除的是哪一类型的缓存，若为广告 apk, type 的值为 CAHCE_AD
     * @param handler 提示清理结果的处理器（handleMessage）
     */
	ClearCacheThread(Context context, CacheType type, Handler handler) {
        super();
        this.context= context;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msgToMain = new Message();
        try {
            CacheManager.clearCache(context, type);
            msgToMain.what = 1;
        } catch (Exception ex) {
        	AndroidUtils.logException(AppContext.getTag(), ex);
            msgToMain.what = -1;
        }
        // The message is sent in both cases, so the handler gets one result per run.
        handler.sendMessage(msgToMain);
    }
    
    private final Context context;
    private final CacheType type;
    private final Handler handler;
};
