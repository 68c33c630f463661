/*
 * Groups an area's display name with its bosses; the boss list starts empty and keeps insertion
 * order.
 */
package com.zenrodor.naxx;

import java.util.ArrayList;

public class BossArea {
	public String name;
	public ArrayList<BossInfo> bosses = new ArrayList<>();
}
