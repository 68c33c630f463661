/*
 * One ranked name and how many times it appears, filled in by PopularityCursorReader.
 */
package com.zenrodor.jjc;

class PopularityEntry {
	final JJCPopularityData data;
	String name;
	int times;
	
	PopularityEntry(JJCPopularityData adata){
		data = adata;
	}
}
