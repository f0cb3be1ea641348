/*
 * Binds a list of TestBean items into RecyclerView rows that show a title, content text and a
 * picture loaded with Glide. ViewHolder looks up the row's views once, and onBindViewHolder fills
 * them and wires the click handlers. The picture and the test button open TestActivity with the
 * item's e_id. The look button passes an extra true flag and is visible only for items marked
 * tested.
 */
package com.mt.marryyou.module.match.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.match.TestActivity;
import com.mt.marryyou.module.match.bean.TestBean;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class TestAdapter extends BaseRecyclerAdapter<TestBean, TestAdapter.ViewHolder> {


    public TestAdapter(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the click listeners below capture this row's item; rebinding a
        // recycled row replaces every listener with one for the new item.
        final TestBean bean = getItem(position);
        holder.tv_title.setText(bean.getType_tag());
        holder.tv_content.setText(bean.getContent());
        Glide.with(mActivity).load(bean.getList_pic()).into(holder.iv);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestActivity.start(mActivity, bean.getE_id());
            }
        });
        holder.tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestActivity.start(mActivity, bean.getE_id());
            }
        });
        // Both branches set visibility because holders are recycled; without the else, a row
        // reused from a tested item would keep showing the look button.
        if (bean.isTested()){
            holder.tv_look.setVisibility(View.VISIBLE);
        }else {
            holder.tv_look.setVisibility(View.GONE);
        }
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestActivity.start(mActivity, bean.getE_id(), true);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_test, tv_look;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            this.tv_test = (TextView) itemView.findViewById(R.id.tv_test);
            this.tv_look = (TextView) itemView.findViewById(R.id.tv_look);
            this.iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

}
