// Stand-in for the GDT ads SDK's AdSize: the banner format.
package com.qq.e.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
