/*
 * A QuickAdapter of Question rows from the layout id given to the constructor. It holds one
 * QuestionAdapterListener that setListener replaces; the listener opens a profile by uid rather
 * than by user object.
 */
package com.mt.marryyou.module.live.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.tencent.qcloud.suixinbo.bean.Question;

/**
 * Questions asked to an anchor.
 */
public class QuestionListAdapter extends QuickAdapter<Question> {

    public QuestionListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Question item) {
    }

    public interface QuestionAdapterListener {
        void openUserProfile(String uid);
    }

    private QuestionAdapterListener listener;

    public void setListener(QuestionAdapterListener listener) {
        this.listener = listener;
    }
}
