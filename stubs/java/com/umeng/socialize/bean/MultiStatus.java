// Stand-in for the Umeng social SDK's MultiStatus: per-platform results of a post; callers only
// pass it through, so it holds nothing.
package com.umeng.socialize.bean;

public class MultiStatus {
}
