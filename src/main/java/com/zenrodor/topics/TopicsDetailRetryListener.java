/*
 * Click handler for the retry view that reruns the owning topic item's load.
 */
package com.zenrodor.topics;

import android.view.View;

class TopicsDetailRetryListener implements View.OnClickListener {
    final TopicsDetailItem owner;

    TopicsDetailRetryListener(TopicsDetailItem _owner) {
	owner = _owner;
    }

    @Override
    public void onClick(View view) {
	owner.reload();
    }

}
