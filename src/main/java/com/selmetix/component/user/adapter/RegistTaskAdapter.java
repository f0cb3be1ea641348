/*
 * Lists tasks from TaskInfo items, each with a title, daily note, reward text, icon and action
 * button, and hands button taps to an OnRegistTaskListener. The button's label and look depend on
 * is_complete.
 */
package com.selmetix.component.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.bean.TaskInfo;
import com.selmetix.component.user.R;

public class RegistTaskAdapter extends QuickAdapter<TaskInfo> {
    private Context context;
    private OnRegistTaskListener onRegistTaskListener;

    public RegistTaskAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, TaskInfo item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvValue = helper.getView(R.id.tv_value);
        TextView tvButton = helper.getView(R.id.tv_btn);
        View vline = helper.getView(R.id.v_line);
        TextView tvRule = helper.getView(R.id.tv_note);
        ImageView imageView = helper.getView(R.id.iv_img);
        tvTitle.setText(item.getTitle());
        tvRule.setText(item.getDaily_desc());
        tvValue.setText(item.getReward_title());
        tvButton.setText(item.getBtn_title());
        ILProxy.with(context).show(item.getIcon(), imageView);
        // The divider line is hidden only on the last row.
        if (helper.getPosition() == getCount() - 1) {
            vline.setVisibility(View.GONE);
        } else {
            vline.setVisibility(View.VISIBLE);
        }
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnRegistTaskListener must be
                // called before any button can be tapped.
                onRegistTaskListener.goDoRegistTask(helper.getPosition(), item);
            }
        });
        // is_complete 0 keeps btn_title with the first style, 1 shows "领取" with the second, and
        // any other value shows "已领取" with the third; the btn_title set above therefore stays only
        // in state 0.
        if (item.getIs_complete() == 0) {//去点击
            tvButton.setText(item.getBtn_title());
            tvButton.setBackgroundResource(R.drawable.btn_task_one);
            tvButton.setTextColor(context.getResources().getColor(R.color.colorB38659));
        } else if (item.getIs_complete() == 1) {//领取
            tvButton.setBackgroundResource(R.drawable.btn_task_two);
            tvButton.setTextColor(context.getResources().getColor(R.color.white));
            tvButton.setText("领取");
        } else {//已领取
            tvButton.setBackgroundResource(R.drawable.btn_task_three);
            tvButton.setTextColor(context.getResources().getColor(R.color.color999999));
            tvButton.setText("已领取");
        }
    }

    public void setOnRegistTaskListener(OnRegistTaskListener onRegistTaskListener) {
        this.onRegistTaskListener = onRegistTaskListener;
    }

    /**
     * Receives the tapped row's position and its TaskInfo; the adapter itself leaves the item
     * unchanged.
     */
    public interface OnRegistTaskListener {
        void goDoRegistTask(int position, TaskInfo item);
    }
}
