/*
 * Binds a list of PkgDesc items through the base recycler adapter, with rows built from the layout
 * id passed to the constructor and each wrapped in a plain holder.
 */
package com.mt.marryyou.module.mine.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.mt.marryyou.module.mine.bean.PkgDesc;

/**
 * Member benefits on the VIP home page.
 */
public class MemberBenefitAdapter extends BaseRecyclerAdapter<PkgDesc, MemberBenefitAdapter.Holder> {

    public MemberBenefitAdapter(Activity activity, int layoutRes) {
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
     * The holder keeps only the row view and looks up no child views.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
