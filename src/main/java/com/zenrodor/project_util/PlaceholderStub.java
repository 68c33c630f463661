/*
 * Declares an empty public class with no members.
 */
package com.zenrodor.project_util;

public class PlaceholderStub {
}
