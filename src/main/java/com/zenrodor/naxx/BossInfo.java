/*
 * Static data for one boss: display title, image address loaded into the grid, and detail page
 * address opened on tap.
 */
package com.zenrodor.naxx;

public class BossInfo {
	/**
	 * Argument order is name, image address, detail address.
	 */
	public BossInfo(String name, String imageUrl, String detailUrl) {
		this.title = name;
		this.detailUrl = detailUrl;
		this.imageUrl = imageUrl;
	}
	String title;
	String detailUrl;
	String imageUrl;
}
