/*
 * Shows DynamicsTopics as tiles. Each row loads the topic's picture and shows its title after a
 * hash sign. A tap on the surrounding frame routes to the topic dynamic list page, with the topic
 * serialized as JSON under the extra_key_json string.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;

public class TopicAdapter extends BaseRecyclerAdapter<DynamicsTopics, TopicAdapter.ViewHolder> {


    public TopicAdapter(Activity activity, int layout) {
        super(activity, layout);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DynamicsTopics topic = getItem(position);

        ILProxy.with(mActivity).show(topic.getTopic().getPath(), holder.iv_topic);
        // Makes the image not clickable, so it does not take the tap and the frame's listener
        // handles it.
        holder.iv_topic.setClickable(false);
        holder.fl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到话题详情
                TopicDynamicListActivity.Params params=new TopicDynamicListActivity.Params();
                // Only the inner topic object from getTopic() is passed, not the wrapping
                // DynamicsTopics.
                params.setTopic(topic.getTopic());
                // The route path and extra key must match what the target page reads. Params are
                // turned into a string by JsonParser.object2Json.
                ARouter.getInstance()
                        .build("/trends/topic_dynamic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();
            }
        });
        // A hash sign goes before the title, so a topic titled Travel shows as #Travel.
        holder.tv_topic.setText("#"+topic.getTopic().getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_topic;
        TextView tv_topic;
        FrameLayout fl_all;

        public ViewHolder(View view) {
            super(view);

            iv_topic=view.findViewById(R.id.iv_topic);
            tv_topic=view.findViewById(R.id.tv_topic);
            fl_all=view.findViewById(R.id.fl_all);
        }
    }
}
