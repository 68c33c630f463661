/*
 * A LinkedHashMap of soft bitmap references keyed by string that holds at most 15 entries. When a
 * put brings the size to 16, removeEldestEntry drops the eldest entry, which is the least recently
 * accessed one when accessOrder is true.
 */
package com.zenrodor.util;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

class ImageCache extends LinkedHashMap<String, SoftReference<Bitmap>> {
	
	final BitmapCache owner;

    ImageCache(BitmapCache cache, int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        owner = cache;
    }

    /**
     * 只缓存15张图片
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<String, SoftReference<Bitmap>> eldest) {
        return size() > 15;
    }
    
};
