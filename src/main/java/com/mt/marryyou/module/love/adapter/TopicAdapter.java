/*
 * Shows one topic image per row, loaded with Glide from the topic's path, and passes the tapped
 * position and topic to a listener set through setOnItemClickListener.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.Topic;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class TopicAdapter extends BaseRecyclerAdapter<Topic, TopicAdapter.ViewHolder> {
    public TopicAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Topic topic = getItem(position);
        // Glide is tied to the activity's lifecycle and replaces any earlier load on this recycled
        // image view.
        Glide.with(mActivity).load(topic.getPath()).into(holder.iv_topic);
        // Keeps the image from taking touches, so taps reach the row's click listener below.
        holder.iv_topic.setClickable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored; the topic passed is the one captured
                // at bind time.
                if (mListener != null) {
                    mListener.onItemClick(position,topic);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_topic;
        TextView tv_topic;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_topic = (ImageView) itemView.findViewById(R.id.iv_topic);
            tv_topic = (TextView) itemView.findViewById(R.id.tv_topic);
        }
    }

    /**
     * Optional and null until set by setOnItemClickListener.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, Topic topic);
    }
}
