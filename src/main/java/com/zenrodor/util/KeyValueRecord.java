package com.zenrodor.util;

import java.util.ArrayList;

//最小的记录单位
public class KeyValueRecord {
	String label, key, value;
	ArrayList<String> values;
	public KeyValueRecord(){
		
	}
	/**
	 * Fills value only, leaving values null. Arguments go key, label, value.
	 */
	public static KeyValueRecord of(String key, String label, String value){
		KeyValueRecord kvRecord = new KeyValueRecord();
		kvRecord.key = key;
		kvRecord.value = value;
		kvRecord.label = label;
		return kvRecord;
	}
	/**
	 * Fills values only, leaving value null.
	 */
	public static KeyValueRecord ofList(String key, String label, ArrayList<String> values){
		KeyValueRecord kvRecord = new KeyValueRecord();
		kvRecord.key = key;
		kvRecord.values = values;
		kvRecord.label = label;
		return kvRecord;
	}
}
