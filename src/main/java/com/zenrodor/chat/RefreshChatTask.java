/*
 * Runnable that calls refresh on the activity of the given SendCallback.
 */
package com.zenrodor.chat;

class RefreshChatTask implements Runnable
{
	final SendCallback callback;
	RefreshChatTask(SendCallback callback)
	{
		this.callback = callback;
	}
	@Override
	public void run()
	{
		callback.activity.refresh();
	}

}
