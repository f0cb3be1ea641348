/*
 * Assembles the list of the user's own dynamics by registering six delegates, one per kind of
 * entry: note, plain, video, voice, PK and happiness. Which delegate a row goes to is decided by
 * those delegates' own type checks.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.delegate.MyTrendsDelegate;
import com.selmetix.base.delegate.MyTrendsHappyDelegate;
import com.selmetix.base.delegate.MyTrendsNoteDelegate;
import com.selmetix.base.delegate.MyTrendsPkDelegate;
import com.selmetix.base.delegate.MyTrendsVideoDelegate;
import com.selmetix.base.delegate.MyTrendsVoiceDelegate;
import com.selmetix.component.trends.R;

/**
 * 我的动态
 */

public class MyDynamicAdapter extends BaseDelegateRecyclerAdapter {
    public MyDynamicAdapter(Activity a) {
        super(a);
    }

    @Override
    protected void addDelegate() {
        // Each delegate gets this adapter and false as its last argument. MyTrendsDelegate and
        // MyTrendsHappyDelegate share the item_trends_my layout, so what tells their rows apart
        // lies in their own type checks and binding.
        manager
                .addDelegate(new MyTrendsNoteDelegate(mActivity, R.layout.item_trends_note_my, this, false))//图文
                .addDelegate(new MyTrendsDelegate(mActivity, R.layout.item_trends_my, this, false))//普通动态
                .addDelegate(new MyTrendsVideoDelegate(mActivity, R.layout.item_trends_video_my, this, false))//视频动态
                .addDelegate(new MyTrendsVoiceDelegate(mActivity, R.layout.item_trends_voice_my, this, false))//语音动态
                .addDelegate(new MyTrendsPkDelegate(mActivity, R.layout.item_trends_pk_my, this, false)) //pk动态
                .addDelegate(new MyTrendsHappyDelegate(mActivity, R.layout.item_trends_my, this, false));//发布欢乐
    }
}
