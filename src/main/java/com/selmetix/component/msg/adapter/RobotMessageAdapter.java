/*
 * Chat list adapter for the robot conversation, combining the sender and receiver delegates.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;

public class RobotMessageAdapter extends BaseDelegateRecyclerAdapter {

    public RobotMessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Each delegate claims items by is_answer, 0 for sender and 1 for receiver.
        manager.addDelegate(new SenderMessageDelegate(mActivity,this))
                .addDelegate(new ReceiverMessageDelegate(mActivity,this));
    }
}
