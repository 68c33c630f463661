/*
 * Variant of ChatActivity for a topic, started with IsChat set to false so onCreate turns
 * statistics and ads on. start copies the topic's title and stat key into the extras, and
 * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance in the task.
 */
package com.zenrodor.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

public class CommentActivity extends ChatActivity {
    public static void start(Context context, TopicKey target) {
        Bundle extras = new Bundle();
        putTargetExtras(extras, target);
        extras.putBoolean(AndroidUtils.getStringRes(R.string.CommentActivity_Extra_IsChat), false);
        Intent intent = new Intent(context, CommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
