/*
 * Declares an empty activity type that inherits all behaviour from MyActivity.
 */
package com.zenrodor.audio;

import com.zenrodor.util.MyActivity;

public class AudioDetailActivity  extends MyActivity {
}
