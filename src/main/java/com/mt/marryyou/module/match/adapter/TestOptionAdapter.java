/*
 * Lists the options of a test question as rows. The layout resource is handed to the base adapter,
 * and each row view given to onCreateViewHolder is wrapped in a Holder.
 */
package com.mt.marryyou.module.match.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.mt.marryyou.module.match.response.TestDetailResponse;

/**
 * Answer options of one test question.
 */
public class TestOptionAdapter extends BaseRecyclerAdapter<TestDetailResponse.Option, TestOptionAdapter.Holder> {

    public TestOptionAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public Holder onCreateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    /**
     * Keeps no child views, only the row view passed to the base ViewHolder.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
