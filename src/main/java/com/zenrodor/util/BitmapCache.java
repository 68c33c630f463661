/*
 * A two-level bitmap cache keyed by file path: a strong LruCache with a byte budget of one fifth
 * of the app's memory class, and a soft-reference map that BitmapLruCache fills with every bitmap
 * it removes. loadBitmap decodes a downsampled file into the LRU. getCached looks in the LRU
 * first, then moves a still-live soft entry back into it. Both caches are static and are created
 * by the first getInstance call, which must come before loadBitmap or getCached.
 */
package com.zenrodor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

public class BitmapCache {
	private static LruCache<String, Bitmap>   memoryCache;
	public static BitmapCache instance;
    static LinkedHashMap<String, SoftReference<Bitmap>> softCache;   
    private BitmapCache(Context context) {
        // getMemoryClass is in megabytes, e.g. 64 gives 64×1024×1024/5, about 13 MB. That budget
        // is in bytes because BitmapLruCache weighs entries by their byte size.
        memoryCache = new BitmapLruCache(this, 
        		((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 5);
        softCache = new ImageCache(this, 15, 0.75f, true);
	}
    public static BitmapCache getInstance(Context context){
    	if(instance == null){
    		instance = new BitmapCache(context);
    	}
    	return instance;
    }
	/**
	 * The first decode reads only the bounds, then the real decode uses a sample size with
	 * realWidth as the height limit and no width limit. Any exception gives null.
	 */
	public static Bitmap decodeSampled(String path, int realWidth){
		Bitmap bitmap = null;
		try{
            BitmapFactory.Options optDecode = new BitmapFactory.Options();
            optDecode.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, optDecode);
            optDecode.inSampleSize = computeSampleSize(optDecode, -1, realWidth);
            optDecode.inJustDecodeBounds = false;
            bitmap =  BitmapFactory.decodeFile(path, optDecode);
		}catch(Exception e){
		}
        return bitmap;
	}
	public Bitmap loadBitmap(String path, int realWidth){
		Bitmap bitmap = decodeSampled(path, realWidth);
		if(bitmap == null)
			return null;

		memoryCache.put(path, bitmap);
		return bitmap;
	}
	public Bitmap getCached(String path){
		synchronized (memoryCache) {
			Bitmap bitmap = memoryCache.get(path);
			if(bitmap != null){
				memoryCache.remove(path);
				memoryCache.put(path, bitmap);
				return bitmap;
 			}
		}
		// A soft hit whose bitmap has not been collected moves back into the LRU and out of the
		// soft map; a collected one falls through to null.
		synchronized (softCache) {
			SoftReference<Bitmap> softReference = softCache.get(path);
			if(softReference != null){
				Bitmap bitmap = softReference.get();
				if(bitmap != null){
					memoryCache.put(path, bitmap);
					softCache.remove(path);
					return bitmap;
				}
			}
		}
		return null;
	}
    /**
     * Uses the square root of the size-to-limit ratio, rounded up, and -1 means no limit. For
     * example an outHeight of 1600 with a limit of 100 gives sqrt(16)=4, the width sample is 1,
     * and the result is 4.
     */
    public static int computeSampleSize(BitmapFactory.Options options,  
            int widthLimit, int heightLimit) {  
        double w = options.outWidth;  
        double h = options.outHeight;  
        int widthSample = (widthLimit == -1) ? 1 : (int) Math.ceil(Math  
                .sqrt(w / widthLimit));  
        int heightSample = (heightLimit != -1) ? (int) Math.ceil(Math  
                .sqrt(h / heightLimit)) : 1;  
        return Math.max(widthSample, heightSample);  
    }
}
