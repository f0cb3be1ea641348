package com.mt.marryyou.module.match.adapter;

import android.app.Activity;

import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;

/**
 * The daily-match grid of users. The tree holds no row delegate for it, so no delegate is added.
 */
public class MatchAdapter extends BaseDelegateRecyclerAdapter {

    public MatchAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
    }
}
