/*
 * Binds the user's own messages in the robot chat, meaning items with is_answer 0, to the
 * sent-message row. Each row shows the question text, the current user's avatar and, when due, a
 * timestamp. The timestamp follows the same 30-second rule as ReceiverMessageDelegate and compares
 * against whatever item precedes it in the shared adapter. The avatar URL is read once, when the
 * delegate is created.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import java.util.List;

/**
 * 时间控制：{@link TimeUtil#getTimeShowString} 新消息与旧消息间隔不少于30秒，需要展示时间戳
 */
public class SenderMessageDelegate extends AdapterDelegate<List<DisplayItem>> {
    private BaseDelegateRecyclerAdapter mAdapter;
    private Activity mActivity;
    private String mAvatar;

    public SenderMessageDelegate(Activity activity, BaseDelegateRecyclerAdapter adapter) {
        this.mAdapter = adapter;
        this.mActivity = activity;
        // Read once here from UserRepo, so an avatar change made after the adapter is built is not
        // shown by this delegate.
        mAvatar = UserRepo.getInstance().get(activity).getAvatar();
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        GetRobotMsgListResponse.RobotMsgItem item =
                (GetRobotMsgListResponse.RobotMsgItem) items.get(position);
        // Casts each item to RobotMsgItem; is_answer 0 is claimed here and 1 by
        // ReceiverMessageDelegate, so together the two delegates cover only those two values.
        return item.getIs_answer() == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.msg_robot_row_sent_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, List<Object> list) {
        GetRobotMsgListResponse.RobotMsgItem message = (GetRobotMsgListResponse.RobotMsgItem) items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_chatcontent.setText(message.getQuestion());
        long createTime = message.getCreate_time() * 1000L; // 服务器是秒，本地是毫秒
        // The time string is formatted before the visibility decision, so it is computed even when
        // the timestamp ends up hidden.
        String msgTime = TimeUtil.getTimeShowString(createTime, false);
        if (position == 0) {
            viewHolder.tv_timestamp.setText(msgTime);
            viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
        } else {
            // The previous item comes from the shared adapter and may be a robot reply; a gap
            // under 30 seconds hides this row's time.
            GetRobotMsgListResponse.RobotMsgItem beforeMessage = (GetRobotMsgListResponse.RobotMsgItem) mAdapter.getItem(position - 1);
            if (beforeMessage != null) {
                long beforeCreateTime = beforeMessage.getCreate_time() * 1000L; // 服务器是秒，本地是毫秒
                if (isCloseEnough(createTime, beforeCreateTime)) {
                    viewHolder.tv_timestamp.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_timestamp.setText(msgTime);
                    viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tv_timestamp.setText(msgTime);
                viewHolder.tv_timestamp.setVisibility(View.VISIBLE);
            }
        }
        // The avatar is loaded on every bind, with a placeholder shown until the image arrives.
        ILProxy.with(mActivity).placeholder(R.drawable.placeholder_bg)
                .show(mAvatar, viewHolder.iv_userhead);
    }

    // 30秒
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000L;

    /**
     * Same rule as the receiver's copy, an absolute gap under 30000 ms. For example, 10000 and
     * 40000 differ by exactly 30000, so they are not close and the time shows.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        long delta = time1 - time2;
        if (delta < 0) {
            delta = -delta;
        }
        return delta < INTERVAL_IN_MILLISECONDS;
    }

    /**
     * Holds the row's three views, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_timestamp;
        ImageView iv_userhead;
        TextView tv_chatcontent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timestamp = itemView.findViewById(R.id.timestamp);
            iv_userhead = itemView.findViewById(R.id.iv_userhead);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
        }
    }
}
