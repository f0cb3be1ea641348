/*
 * Renders a topic's page as one list. A header delegate binds the UserDynamicsType item at the
 * top, and TopicDynamicContentDelegate is registered for the content after it. The header draws
 * the topic image twice, blurred as a backdrop and plain in a smaller view, shows the title and
 * content, and passes the users of all later DynamicsInfo items to CommunityUserLayout. When
 * nothing follows the header, it stretches to full height and shows its empty view. A button logs
 * an analytics event and opens an H5 page for requesting a pin, using the current user's token.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.delegate.TopicDynamicContentDelegate;
import com.selmetix.component.trends.layout.CommunityUserLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题动态列表Adapter
 */
public class TopicDynamicListAdapter extends BaseDelegateRecyclerAdapter {

    public TopicDynamicListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager
                .addDelegate(new TopicDynamicListHeadDelegate(mActivity, R.layout.item_topic_dynamic_header))
                .addDelegate(new TopicDynamicContentDelegate(mActivity, R.layout.item_topic_dynamic_content,this,false));
    }

    /**
     * Casts the item to DynamicsInfo, so any other DisplayItem throws ClassCastException. It
     * returns true only when the dynamic's getImageVideo() value equals type.
     */
    public static boolean setTypeByItem(DisplayItem item, int type){
        DynamicsInfo _item = (DynamicsInfo)item;
        return _item.getDynamics().getImageVideo() == type;
    }

    public static class TopicDynamicListHeadDelegate extends BaseAdapterDelegate<TopicDynamicListHeadDelegate.ViewHolder> {

        public TopicDynamicListHeadDelegate(Activity activity, int layoutId) {
            super(activity, layoutId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof UserDynamicsType;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            UserDynamicsType type = (UserDynamicsType) items.get(position);

            // The same path is loaded twice with the same placeholder: blurred into iv_topic and
            // unblurred into iv_topic_sm.
            ILProxy.with(mActivity).placeholder(R.drawable.placeholder_bg).blur(10,10).show(type.getDetails_top_path(), viewHolder.iv_topic);
            ILProxy.with(mActivity).placeholder(R.drawable.placeholder_bg).show(type.getDetails_top_path(), viewHolder.iv_topic_sm);
            viewHolder.tv_title.setText("# "+type.getTitle());
            viewHolder.tv_note.setText(type.getContent());

            // Collects the author of every item after index 0. This relies on the header being
            // item 0 and every later item being a DynamicsInfo, since any other type there throws
            // ClassCastException on the cast. For example, [header, d1, d2] yields the users of d1
            // and d2, while a list holding only the header yields an empty list.
            List<BaseUser> users = new ArrayList<>();
            if (items != null && items.size() > 0) {
                for (int i = 1; i < items.size(); i++) {
                    users.add(((DynamicsInfo) items.get(i)).getUser());
                }
            }
            viewHolder.cul.setUser(type, users, type.getCreate_number(),1);

            // The token is read from UserRepo when the button is tapped, not when the header is
            // bound.
            viewHolder.btn_top_set.setOnClickListener(v -> {
                MEvent.onEvent(mActivity,"bp_184");

                //用户动态置顶h5
                H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(mActivity).getToken())).title("申请置顶")
                .jump();
            });

            //高度设置
            ViewGroup.LayoutParams layoutParams = viewHolder.rl_all_header.getLayoutParams();
            // More than one item means at least one entry follows the header, so the header wraps
            // its content and hides the empty view. With only the header (size 1), it fills the
            // parent and shows ll_empty, so the page shows the empty state under the topic.
            if(items.size()>1){
                viewHolder.ll_empty.setVisibility(View.GONE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                viewHolder.ll_empty.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Setting the params back makes the view lay out again with the new height; changing
            // the height field alone would not apply it.
            viewHolder.rl_all_header.setLayoutParams(layoutParams);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_topic_sm;
            ImageView iv_topic;
            TextView tv_title;
            TextView tv_note;
            CommunityUserLayout cul;
            TextView btn_top_set;
            LinearLayout ll_empty;
            RelativeLayout rl_all_header;

            public ViewHolder(View view) {
                super(view);

                iv_topic_sm=view.findViewById(R.id.iv_topic_sm);
                iv_topic=view.findViewById(R.id.iv_topic);
                tv_title=view.findViewById(R.id.tv_title);
                tv_note=view.findViewById(R.id.tv_note);
                cul=view.findViewById(R.id.cul);
                btn_top_set=view.findViewById(R.id.btn_top_set);
                ll_empty=view.findViewById(R.id.ll_empty);
                rl_all_header=view.findViewById(R.id.rl_all_header);
            }
        }
    }
}
