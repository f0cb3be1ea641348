/*
 * Lists UserDynamicsType topics to choose from. One delegate matches each UserDynamicsType item,
 * shows its title after "# " and, depending on topic_type, an optional label. A tap on a row does
 * not navigate. Instead it posts a TopicListItemEvent holding the topic on the default EventBus,
 * and whichever subscriber is registered acts on the choice.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.TopicListItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicListAdapter extends BaseDelegateRecyclerAdapter {


    public TopicListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new TopicListDelegate(mActivity, R.layout.item_text_topic));
    }

    public static class TopicListDelegate extends BaseAdapterDelegate<TopicListDelegate.ViewHolder> {


        public TopicListDelegate(Activity activity, int layoutId) {
            super(activity, layoutId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Every UserDynamicsType in this adapter's list is drawn with item_text_topic.
            return items.get(position) instanceof UserDynamicsType;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final UserDynamicsType topics = (UserDynamicsType) items.get(position);

            viewHolder.tv_topic.setText("# "+topics.getTitle());

            int topic_type=topics.getTopic_type();
            // Hidden first on every bind because holders are reused. Without this, a row whose
            // type is neither 0 nor 1 could keep a label left over from an earlier row that used
            // the same holder.
            viewHolder.tv_sub_title.setVisibility(View.GONE);
            // Type 0 gets the hot-topic label in white on a filled background. Type 1 gets the
            // recommended-topic label in #ff7660 on an outlined background. Any other value leaves
            // the label hidden.
            if(topic_type==0){
                viewHolder.tv_sub_title.setVisibility(View.VISIBLE);
                viewHolder.tv_sub_title.setText("热门话题");
                viewHolder.tv_sub_title.setTextColor(Color.WHITE);
                viewHolder.tv_sub_title.setBackgroundResource(R.drawable.shape_solidff7660_corner2);
            }else if(topic_type==1){
                viewHolder.tv_sub_title.setVisibility(View.VISIBLE);
                viewHolder.tv_sub_title.setText("推荐话题");
                viewHolder.tv_sub_title.setTextColor(Color.parseColor("#ff7660"));
                viewHolder.tv_sub_title.setBackgroundResource(R.drawable.shape_solidffffff_strokeff7660_corner2);
            }
            // The listener sits on ll_all, the row container, and captures the topic from this
            // bind, so the event carries the item shown at the time of binding.
            viewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择话题
                    EventBus.getDefault().post(new TopicListItemEvent(topics));
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_topic;
            TextView tv_sub_title;
            LinearLayout ll_all;

            public ViewHolder(View view) {
                super(view);
                tv_topic=view.findViewById(R.id.tv_topic);
                tv_sub_title=view.findViewById(R.id.tv_sub_title);
                ll_all=view.findViewById(R.id.ll_all);
            }
        }
    }
}
