/*
 * An LruCache that weighs each bitmap by its bytes and hands every removed bitmap to BitmapCache's
 * static soft map. entryRemoved runs for explicit remove and replacement as well as eviction, so
 * getCached's remove-then-put also leaves a soft entry behind for that path.
 */
package com.zenrodor.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

class BitmapLruCache extends LruCache<String, Bitmap>{
	final BitmapCache owner;
	BitmapLruCache(BitmapCache owner, int maxSize){
		super(maxSize);
		this.owner = owner;
	}
	@Override
	protected void entryRemoved(boolean evicted, String key, Bitmap oldValue,
			Bitmap newValue) {
		onEvicted(evicted, key, oldValue, newValue);
	}
	@Override
	protected int sizeOf(String key, Bitmap value) {
		return computeSize(key, value);
	}
	protected void onEvicted(boolean evicted, String key, Bitmap oldValue,
			Bitmap newValue){
		if(oldValue != null)
			synchronized (BitmapCache.softCache) {
				BitmapCache.softCache.put(key, new SoftReference<Bitmap>(oldValue));
			}
	}
	/**
	 * Counts rowBytes × height, e.g. 100 rows of 400 bytes weigh 40000.
	 */
	protected int computeSize(String key, Bitmap value){
		if(value != null)
             return value.getRowBytes() * value.getHeight(); 
        else   
              return 0;   
	}
}
