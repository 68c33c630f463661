/*
 * Builds a list of files and directories for a CacheType, then either sums their sizes into a
 * formatted string or deletes what they contain. clearCacheAsync runs clearCache on a
 * ClearCacheThread and reports through a ClearResultHandler. That handler is created on the
 * calling thread, so it needs that thread's Looper. clearFilesOlderThan walks each entry
 * recursively and removes only plain files, so the directories stay in place.
 */
package com.zenrodor.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * 缓存管理功能，计算缓存大小和清除缓存
 * 
 *
 */
public class CacheManager {
    
    /**
     * 根据传入的 type 和 context，构造要删除的文件的 File
     * @param context 用于获取 APP 的文件和缓存目录
     * @param type 要处理的缓存类型
     * @return 要删除的文件的 File
     */
    private static ArrayList<File> collectCacheFiles(Context context, CacheType type) {
        ArrayList<File> files = new ArrayList<File>();    
        if(type == CacheType.CACHE_AUDIO){
        	files.add(new File(AppPaths.getOriginalDir()));
        }else if(type == CacheType.CAHCE_AD){
        	// For CAHCE_AD nothing is collected unless the download folder exists. When it does,
        	// the icon folder is taken whole, and only the .apk files that forEachFile finds in
        	// the apk folder are added.
        	if (FileUtil.fileExists("/mnt/sdcard/GDTDOWNLOAD")) {
        		files.add(new File("/mnt/sdcard/GDTDOWNLOAD/icon"));
        		FileUtil.forEachFile("/mnt/sdcard/GDTDOWNLOAD/apk", new ApkFileCollector(files));
        	} 
        }else{
        	// CACHE_OTHER, and any type not matched above, collects the app's files and cache
        	// directories plus every entry of the database directory whose name contains
        	// "webview".
        	files.add(context.getFilesDir());
        	files.add(context.getCacheDir());
        	//将数据库目录中的 webview 缓存文件也加入
        	File db = new File(AndroidUtils.getDatabasePath());
            if (db.exists() && db.listFiles() != null) {
                for (File databaseFile : db.listFiles()) {
                    if (databaseFile.getName().contains("webview"))
                        files.add(databaseFile);
                }
            }
        }
        return files;    
    }
    
    /**
     * 计算指定类型缓存的大小，返回格式化后的字符串
     */
    public static String getCacheSize(Context context, CacheType type) {
        ArrayList<File> files = collectCacheFiles(context, type);
        int size = files.size();
        long totalSize = 0;
        for (int i = 0; i < size; ++i) {
            totalSize += FileUtil.calcSize(files.get(i), false);
        }
        return FileUtil.formatSize(totalSize);
    }
   
    /**
     * 异步清除缓存，结束后会提示结果
     * @param callback 允许为空
     * @param type 要清除的缓存类型
     */
    public static void clearCacheAsync(Context context, ActionCallback callback, CacheType type) {
        ClearResultHandler handler = new ClearResultHandler(type, callback, context);
        (new ClearCacheThread(context, type, handler)).start();
    }
    
    /**
     * 删除缓存，必须在另外的线程中运行
     */
    public static void clearCache(Context context, CacheType type) {
        ArrayList<File> files = collectCacheFiles(context, type);
        int size = files.size();
        for (int i = 0; i < size; ++i) {
            // Passing the current time as the cutoff means any file last modified before this
            // moment is deleted, so nearly every file under the entry qualifies.
            clearFilesOlderThan(files.get(i), System.currentTimeMillis());
        }
    }

    /**
     * 递归删除修改时间早于 time 的文件，返回删除的文件数
     * @param time 截止时间
     */
    public static int clearFilesOlderThan(final File file, long time) {
        int filesRemoved = 0;
        if (file == null || !file.exists()) {
            return filesRemoved;
        }

        AndroidUtils.logDebug("try to clear " + file.getAbsolutePath());
        try {
            // Children are cleared first, and a directory itself is never deleted, so the folder
            // tree remains and only files are removed.
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    filesRemoved += clearFilesOlderThan(child, time);
                }
            }

            if (!file.isDirectory() && file.lastModified() < time) {
                if (file.delete()) {
                    AndroidUtils.logInfo("begin to clear " + file.getAbsolutePath());
                    ++filesRemoved;
                }
            }
        } catch (Exception e) {
            AndroidUtils.logException(AppContext.getTag(), e);
        }
        
        return filesRemoved;
    }
    
    /**
     * 清理后台广告所下载的 apk
     */
    public static void clearAdCache(Context c) {
    	clearCacheAsync(c, null, CacheType.CAHCE_AD);
    }
}
