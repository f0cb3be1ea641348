/*
 * Builds a delegate adapter from three row delegates registered in the base class's manager, and
 * forwards one type value to all of them.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;

import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;

public class ViewpointAdapter extends BaseDelegateRecyclerAdapter {
    private InputSupportDelegate mInputSupportDelegate;
    private ViewpointDelegate mViewpointDelegate;
    private ViewpointPlaceholderDelegate mViewpointPlaceholderDelegate;

    public ViewpointAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The delegate fields are set only inside addDelegate, so calling this before that has run
     * throws NullPointerException.
     */
    public void setType(int type){
        mInputSupportDelegate.setType(type);
        mViewpointDelegate.setType(type);
        mViewpointPlaceholderDelegate.setType(type);
    }

    @Override
    protected void addDelegate() {
        // Each delegate is kept in a field while being registered so setType can reach it later.
        manager.addDelegate(mInputSupportDelegate = new InputSupportDelegate(mActivity))
                .addDelegate(mViewpointPlaceholderDelegate = new ViewpointPlaceholderDelegate(mActivity))
                .addDelegate(mViewpointDelegate = new ViewpointDelegate(mActivity));
    }
}
