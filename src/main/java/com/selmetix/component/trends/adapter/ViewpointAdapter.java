/*
 * Builds a delegate-based recycler adapter from three delegates and keeps a reference to each, so
 * setType can pass one type value to all of them.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.component.trends.delegate.InputSupportDelegate;
import com.selmetix.component.trends.delegate.ViewpointDelegate;
import com.selmetix.component.trends.delegate.ViewpointPlaceholderDelegate;

public class ViewpointAdapter extends BaseDelegateRecyclerAdapter {

    private InputSupportDelegate mInputSupportDelegate;
    private ViewpointPlaceholderDelegate mViewpointPlaceholderDelegate;
    private ViewpointDelegate mViewpointDelegate;

    public ViewpointAdapter(Activity activity) {
        super(activity);
    }

    public void setType(int type){
        // Uses the fields assigned in addDelegate, which are null until it has run.
        mInputSupportDelegate.setType(type);
        mViewpointDelegate.setType(type);
        mViewpointPlaceholderDelegate.setType(type);
    }

    @Override
    protected void addDelegate() {
        // The delegates are registered in this chain order, and the fields are assigned inline so
        // that setType can reach them later.
        manager.addDelegate(mInputSupportDelegate = new InputSupportDelegate(mActivity))
                .addDelegate(mViewpointPlaceholderDelegate = new ViewpointPlaceholderDelegate(mActivity))
                .addDelegate(mViewpointDelegate = new ViewpointDelegate(mActivity));
    }
}
