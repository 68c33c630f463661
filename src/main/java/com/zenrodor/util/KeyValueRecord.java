/*
 * Holds one key and operator with either a single value or a list of values; each factory fills
 * only one of the two.
 */
package com.zenrodor.util;

import java.util.ArrayList;

//最小的记录单位
public class KeyValueRecord {
	String operator, key, value;
	ArrayList<String> values;
	public KeyValueRecord(){
		
	}
	/**
	 * Fills value only, leaving values null. Arguments go key, operator, value.
	 */
	public static KeyValueRecord of(String key, String operator, String value){
		KeyValueRecord kvRecord = new KeyValueRecord();
		kvRecord.key = key;
		kvRecord.value = value;
		kvRecord.operator = operator;
		return kvRecord;
	}
	/**
	 * Stores the given list itself and leaves value null.
	 */
	public static KeyValueRecord ofList(String key, String operator, ArrayList<String> values){
		KeyValueRecord kvRecord = new KeyValueRecord();
		kvRecord.key = key;
		kvRecord.values = values;
		kvRecord.operator = operator;
		return kvRecord;
	}
}
