// Stand-in for the GDT ads SDK's banner listener: told when an ad arrives or none is available.
package com.qq.e.ads;

public interface AdListener {
	void onAdReceive();

	void onNoAd(int errorCode);
}
