/*
 * Binds TaskInfo items into a list row that has a title, a reward label and an action button. The
 * button's background, colour and text depend on getIs_complete(): 0 shows the item's own button
 * title, 1 shows 领取 (claim), and any other value shows 已完成 (completed). Taps on the button go to
 * the OnTaskListener given through setOnTaskListener. It must be set before any row is tapped,
 * because the click handler calls it without a null check.
 */
package com.selmetix.component.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.bean.TaskInfo;
import com.selmetix.component.user.R;

public class TaskAdapter extends QuickAdapter<TaskInfo> {

    private OnTaskListener onTaskListener;

    public TaskAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, TaskInfo item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_value = (TextView) helper.getView(R.id.tv_value);
        TextView btn_sign = (TextView) helper.getView(R.id.tv_btn);

        tv_title.setText(item.getTitle());
        tv_value.setText(item.getReward_title());
        // This default text stays only in the is_complete == 0 case; the other two branches
        // overwrite it.
        btn_sign.setText(item.getBtn_title());
        // A new listener is attached on every bind. It reads helper.getPosition() when tapped, so
        // it reports the helper's position at click time, not at bind time.
        btn_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTaskListener.goDoTask(helper.getPosition(), item);
            }
        });
        // 0, 1 and every other value each select a different drawable, colour and label. An
        // unexpected value such as 2 or -1 falls into the completed style.
        if (item.getIs_complete() == 0) {
            btn_sign.setText(item.getBtn_title());
            btn_sign.setBackgroundResource(R.drawable.btn_task_one);
            btn_sign.setTextColor(context.getResources().getColor(R.color.colorB38659));
        } else if (item.getIs_complete() == 1) {
            btn_sign.setBackgroundResource(R.drawable.btn_task_two);
            btn_sign.setTextColor(context.getResources().getColor(R.color.white));
            btn_sign.setText("领取");
        } else {
            btn_sign.setBackgroundResource(R.drawable.btn_task_three);
            btn_sign.setTextColor(context.getResources().getColor(R.color.color999999));
            btn_sign.setText("已完成");
        }
    }

    /**
     * 任务点击
     */
    public interface OnTaskListener {
        void goDoTask(int position, TaskInfo item);
    }

    /**
     * 设置任务栏监听
     */
    public void setOnTaskListener(OnTaskListener onTaskListener) {
        this.onTaskListener = onTaskListener;
    }
}
