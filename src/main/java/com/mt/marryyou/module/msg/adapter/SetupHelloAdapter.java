/*
 * Lists greeting choices as a single-selection list; the row whose select flag is 1 has its
 * indicator activated.
 */
package com.mt.marryyou.module.msg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.event.SetupHelloEvent;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import de.greenrobot.event.EventBus;

public class SetupHelloAdapter extends QuickAdapter<Hello> {

    public SetupHelloAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final Hello item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        View iv = helper.getView(R.id.iv);
        if (item.getSelect() == 1) {
            iv.setActivated(true);
        } else {
            iv.setActivated(false);
        }
        // A tap first posts SetupHelloEvent, before any flag changes. It then clears the flag on
        // every Hello in data and sets it on the tapped one. Notifying the adapter rebinds all
        // rows, so exactly one indicator stays activated.
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SetupHelloEvent());
                for (Hello hello : data) {
                    hello.setSelect(0);
                }

                item.setSelect(1);
                notifyDataSetChanged();
            }
        });
    }


}
