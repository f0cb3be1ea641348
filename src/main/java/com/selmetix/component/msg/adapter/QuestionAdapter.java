/*
 * Lists robot answers as numbered, underlined titles. Tapping a title posts a QuestionEvent
 * wrapping that Answer on the default EventBus, so any subscriber can react to the choice.
 */
package com.selmetix.component.msg.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import org.greenrobot.eventbus.EventBus;

public class QuestionAdapter extends QuickAdapter<GetRobotMsgListResponse.Answer> {
    public QuestionAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, GetRobotMsgListResponse.Answer item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getTitle());
        // OR-ing in the underline flag keeps every flag the paint already had and only adds
        // underlining.
        tvContent.getPaint().setFlags(tvContent.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionEvent(item));
            }
        });
        // Numbering is 1-based: position 0 is shown as 1 followed by a list-separator character.
        int position = helper.getPosition();
        helper.setText(R.id.tv_seq, (position + 1) + "、");
    }

    /**
     * Carries the tapped Answer to EventBus subscribers, who read it through getItem.
     */
    public static class QuestionEvent {

        GetRobotMsgListResponse.Answer item;

        public QuestionEvent(GetRobotMsgListResponse.Answer item) {
            this.item = item;
        }

        public GetRobotMsgListResponse.Answer getItem() {
            return item;
        }
    }
}
