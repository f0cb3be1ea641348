/*
 * Renders the outgoing side of the robot chat. Messages with user type 0 become a sent-message row
 * showing the question text and the logged-in user's avatar. Each row also gets a timestamp that
 * is hidden when close to the previous item's time.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.hx.utils.DateUtils;
import com.mt.marryyou.module.msg.bean.RobotMessage;
import com.mt.marryyou.utils.UrlHelper;
import com.selmetix.baselib.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.baselib.adapter.DisplayItem;

import java.util.Date;
import java.util.List;

public class SenderMessageDelegate extends AdapterDelegate<List<DisplayItem>> {
    private Activity mActivity;
    /**
     * Avatar of the logged-in user, read once at construction. Every sent row shows this same
     * image, and a later avatar change is not seen by this delegate.
     */
    private String mAvatar;
    private BaseDelegateRecyclerAdapter mAdapter;

    public SenderMessageDelegate(Activity activity, BaseDelegateRecyclerAdapter adapter) {
        mAdapter = adapter;
        mActivity = activity;
        mAvatar = MYApplication.getInstance().getLoginUser().getAvatar();
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        // Items are cast to RobotMessage; user type 0 routes the row here.
        RobotMessage message = (RobotMessage) items.get(position);
        return message.getUser_type() == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.hx_row_sent_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        RobotMessage item = (RobotMessage) items.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // Sent rows show the message's question field, not its answers.
        vh.tv_chatcontent.setText(item.getQuestion());

        // Seconds are scaled to milliseconds in long arithmetic. The first row always shows its
        // time; later rows compare with the previous item from the owning adapter, which may be a
        // received message.
        long msgTime = item.getCreate_time() * 1000L;
        if (position == 0) {
            vh.tv_timestamp.setText(DateUtils.getTimestampString(new Date(msgTime)));
            vh.tv_timestamp.setVisibility(View.VISIBLE);
        } else {
            RobotMessage prev = (RobotMessage) mAdapter.getItem(position - 1);

            if (prev != null && DateUtils.isCloseEnough(msgTime, prev.getCreate_time() * 1000L)) {
                vh.tv_timestamp.setVisibility(View.GONE);
            } else {
                vh.tv_timestamp.setText(DateUtils.getTimestampString(new Date(msgTime)));
                vh.tv_timestamp.setVisibility(View.VISIBLE);
            }
        }

        // The avatar goes through UrlHelper.toHttp before Glide loads it, with a placeholder
        // background shown until it arrives.
        Glide.with(mActivity).load(UrlHelper.toHttp(mAvatar)).placeholder(R.drawable.placeholder_bg).into(vh.iv_userhead);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_timestamp;
        ImageView iv_userhead;
        TextView tv_chatcontent;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            iv_userhead = (ImageView) itemView.findViewById(R.id.iv_userhead);
            tv_chatcontent = (TextView) itemView.findViewById(R.id.tv_chatcontent);
        }

    }
}
