// Stand-in for the Umeng social SDK's RequestType: the kind of service asked for.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
