/*
 * Shows a robot message's answer options as an underlined, numbered list. Tapping an option posts
 * a QuestionEvent carrying that Answer through the default EventBus.
 */
package com.mt.marryyou.module.msg.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.msg.bean.RobotMessage;
import com.mt.marryyou.module.msg.event.QuestionEvent;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import de.greenrobot.event.EventBus;

public class QuestionAdapter extends QuickAdapter<RobotMessage.Answer> {


    public QuestionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);

    }

    @Override
    protected void convert(BaseAdapterHelper helper, final RobotMessage.Answer item) {
        TextView tv = helper.getView(R.id.tv_content);

        helper.setText(R.id.tv_content, item.getTitle());
        // 代码设置文字中含有的下划线
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener is set again on every bind and captures the final item, so a recycled view
        // always reports the answer it currently shows.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionEvent(item));
            }
        });
        // Numbering is one-based from the adapter position, so position 0 shows "1、".
        int seq = helper.getPosition() + 1;
        helper.setText(R.id.tv_seq, seq + "、");
    }
}
