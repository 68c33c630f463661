/*
 * Pairs an integer id with display text. The factories build a Label from a literal string or from
 * a string resource id resolved through AndroidUtils.getStringRes.
 */
package com.zenrodor.card;

import com.zenrodor.util.AndroidUtils;

public class Label {
    private int id;
    private String label;
	private float scale = 1f;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    
    public static Label create(int id, String label) {
    	Label g = new Label();
    	g.setId(id);
    	g.setLabel(label);
    	return g;
    }
    
    /**
     * The resource is resolved to text once, when the Label is created, and that text is what the
     * Label stores.
     */
    public static Label createFromResource(int id, int resId) {
    	return create(id, AndroidUtils.getStringRes(resId));
    }
}
