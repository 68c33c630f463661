package com.zenrodor.util;

/**
 * 要清除的缓存类型
 * CACHE_AUDIO 音频缓存
 * CACHE_OTHER 应用文件目录、缓存目录及 webview 数据库文件
 * CAHCE_AD 广告下载的 apk
 *
 */
public enum CacheType {
	/**
	 * CAHCE_AD is spelled this way at every use, so renaming it means changing all of them.
	 */
	CACHE_AUDIO,
    CACHE_OTHER, 
    CAHCE_AD
}
