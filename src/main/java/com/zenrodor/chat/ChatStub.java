/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.zenrodor.chat;

public class ChatStub
{
}
