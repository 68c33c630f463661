/*
 * Holds one saved search entry: a key, a display name and its id_int as text, all starting empty.
 * SearchKeyQuery fills it from tbl_search_key rows and saves it back.
 */
package com.zenrodor.card;

public class SearchKey {
    private String key = "", name = "", idInt = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

	public void setIdInt(String idInt) {
		this.idInt = idInt;
	}
}
