/*
 * Chat adapter for the robot conversation that registers a sender delegate for user type 0 and a
 * receiver delegate for user type 1.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;

import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;

public class RobotMessageAdapter extends BaseDelegateRecyclerAdapter {

    public RobotMessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new SenderMessageDelegate(mActivity, this))
                .addDelegate(new ReceiverMessageDelegate(mActivity, this));
    }
}
