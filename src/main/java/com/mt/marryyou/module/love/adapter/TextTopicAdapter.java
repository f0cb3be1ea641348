/*
 * Lists text topics with a "# " prefix and a badge chosen by topic type, and reports row taps by
 * position to a listener set through setOnItemClickListener.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.love.bean.TextTopic;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class TextTopicAdapter extends BaseRecyclerAdapter<TextTopic, TextTopicAdapter.ViewHolder> {


    public TextTopicAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextTopic textTopic = getItem(position);
        holder.tv_topic.setText("# " + textTopic.getTitle());
        int type = textTopic.getTopic_type();
        // Hidden first so a recycled holder that last showed a badge shows none for any type other
        // than 0 or 1.
        holder.tv_sub_title.setVisibility(View.GONE);
        // Type 0 gets a filled badge with white text; type 1 gets an outlined badge whose text
        // colour matches the outline.
        if (type == 0) {
            holder.tv_sub_title.setVisibility(View.VISIBLE);
            holder.tv_sub_title.setText("热门话题");
            holder.tv_sub_title.setTextColor(Color.WHITE);
            holder.tv_sub_title.setBackgroundResource(R.drawable.shape_solidff7660_corner2);
        } else if (type == 1) {
            holder.tv_sub_title.setVisibility(View.VISIBLE);
            holder.tv_sub_title.setText("推荐话题");
            holder.tv_sub_title.setTextColor(Color.parseColor("#ff7660"));
            holder.tv_sub_title.setBackgroundResource(R.drawable.shape_solidffffff_strokeff7660_corner2);
        }
        // The listener captures the bind-time position, which stays correct only while the list is
        // not changed without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Optional and null until set; the click handler checks it on each tap.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the title and badge views once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_topic, tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_topic = (TextView) itemView.findViewById(R.id.tv_topic);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
