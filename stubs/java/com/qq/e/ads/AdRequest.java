// Stand-in for the GDT ads SDK's AdRequest: the settings of an ad request, kept as given.
package com.qq.e.ads;

public class AdRequest {
	boolean testAd;
	int refresh;

	public void setTestAd(boolean testAd) {
		this.testAd = testAd;
	}

	public void setRefresh(int seconds) {
		this.refresh = seconds;
	}
}
