/*
 * Outcome of LoadTask's latest parse; it decides which toast, if any, is shown once loading ends.
 */
package com.zenrodor.util;

enum ParseResult
{
	PARSE_OK,
	PARSE_ERROR,
	PARSE_TIMEOUT
}
