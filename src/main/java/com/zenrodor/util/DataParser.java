/*
 * Turns the data behind a url into one result object and judges whether that result is usable.
 */
package com.zenrodor.util;

public interface DataParser
{
	///只做总的数据解码，不要再去分件
	Object parse(String url);
	
	///判断解析结果是否正确
	boolean isValid(Object obj);
}
