/*
 * Receives the result message from ClearCacheThread on the thread whose Looper it was created
 * with. It calls the optional callback only on success and shows a toast about the outcome.
 */
package com.zenrodor.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 清理结束后的结果提示，弹出 + 提示清理成功/失败的文件类型 + 返回结果
 * 
 *
 */
class ClearResultHandler extends Handler {
	
	/* @param type 根据指定的 type 的值进行提示 apk 缓存成功的提示
	 * @param callback 返回结果的回调
	 * @param context 弹出的上下文环境
	 */
	ClearResultHandler(CacheType type, ActionCallback callback, Context context) {
		this.type = type;
		this.callback = callback;
		this.context = context;
	}
	
    /**
     * 根据清理结果弹出成功或失败的提示
     * <p>根据 String 提示对应的类型清理成功与否</p>
     */
    @Override
    public void handleMessage(Message msg) {
        // Only CAHCE_AD gets a type name. For other types the name stays empty, so the toast
        // carries only the fixed wording.
        String type_name ="";              //用于提示的类型字符串
        if(this.type == CacheType.CAHCE_AD){
        	type_name = "广告下载的apk";
        }

        // Any what other than 1 counts as failure, and the callback is not called in that case.
        if (msg.what == 1) {
            if (callback != null)
                callback.onComplete();

            ToastUtils.showText(context, String.format("已清除%s", type_name));
        } else {
            ToastUtils.showText(context, String.format("%s清除失败", type_name));
        }
    }

    private final CacheType type;
    private final ActionCallback callback;
    private final Context context;
}
