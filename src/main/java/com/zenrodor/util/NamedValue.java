package com.zenrodor.util;

/**
 * Pairs a name with an int. The fields are package-visible, so code in this package can change
 * them.
 */
public class NamedValue {
    
    /**
     * 获取名字
     */
    public String getName() {
        return name;
    }
    
    /**
     * 提取值
     */
    public int getValue() {
        return value;
    }
    
    /**
     * @param name 名字
     * @param value 值
     */
    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
    
    /**
     * 名字
     */
    String name;
    /**
     * 值
     */
    int value;
};
