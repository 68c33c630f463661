/*
 * Name and running total for one grid cell; the count starts at 0.
 */
package com.zenrodor.project_util;

public class KeywordItem
{
	String name;
	int count;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}
}
