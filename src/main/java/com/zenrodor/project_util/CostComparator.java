/*
 * Orders CardInfo objects by their description parsed as an int; non-numeric text makes
 * Integer.parseInt throw NumberFormatException.
 */
package com.zenrodor.project_util;

import com.zenrodor.card.CardInfo;

import java.util.Comparator;

/**
 * 按 getDescription() 的数值升序排序
 */
class CostComparator implements Comparator<Object>
{
	@Override
	public int compare(Object lhs, Object rhs)
	{
		int l = Integer.parseInt(((CardInfo) lhs).getDescription());
		int r = Integer.parseInt(((CardInfo) rhs).getDescription());
		return l - r;
	}
}
