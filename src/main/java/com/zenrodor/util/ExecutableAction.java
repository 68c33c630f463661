package com.zenrodor.util;

/**
 * Action with no arguments or result, run for example when a MyEditText is clicked.
 */
public interface ExecutableAction {
	void execute();
}
