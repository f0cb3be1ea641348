/*
 * Single-choice list of Hello greetings. Each row shows its content and marks its selector as
 * activated when select is 1. Tapping a row makes it the only selected one and announces the
 * choice through RxBus with a HelloClickEvent.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.event.HelloClickEvent;
import com.selmetix.base.utils.RxBus;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class HiAdapter extends BaseRecyclerAdapter<Hello, HiAdapter.ViewHolder> {
    public HiAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Hello hello = getItem(position);
        holder.iv_select.setActivated(hello.getSelect() == 1);
        holder.tv_content.setText(hello.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item's flag before setting this one, so exactly one item stays
                // selected. notifyDataSetChanged then rebinds all rows so each selector's
                // activated state follows the flags.
                for (int i = 0; i < getItemCount(); i++) {
                    getItem(i).setSelect(0);
                }
                hello.setSelect(1);
                notifyDataSetChanged();
                RxBus.getInstance().post(new HelloClickEvent(hello));
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_select;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
