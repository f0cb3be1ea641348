/*
 * A QuickAdapter of UserInfo rows inflated from the layout id passed to its constructor, with
 * per-row binding in convert.
 */
package com.mt.marryyou.module.live.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Playback rows of an anchor's detail page.
 */
public class PlaybackAdapter extends QuickAdapter<UserInfo> {

    public PlaybackAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {
    }
}
