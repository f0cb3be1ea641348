/*
 * Shows a row of user avatars whose clicks open either a topic's dynamic list or one user's detail
 * page. The click mode and the topic are fixed by the three-argument constructor and shared by
 * every row. onBindViewHolder loads each avatar with a gender-based placeholder and installs a
 * listener that reads them at tap time.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.UserDynamicsType;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;

public class CommunityUserAdapter extends BaseRecyclerAdapter<BaseUser, CommunityUserAdapter.ViewHolder> {

    private Context context;

    /**
     * Topic passed to the list screen in mode 0; it is null when the two-argument constructor is
     * used.
     */
    private UserDynamicsType userDynamicsType;
    // 0 opens the topic list, anything else opens the user detail
    private int type = 0;

    /**
     * Leaves type at 0 and userDynamicsType null, so clicks open the topic list with a null topic.
     */
    public CommunityUserAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
    }

    /**
     * Delegates to the layout constructor with item_community_user, then stores the shared click
     * mode and topic.
     */
    public CommunityUserAdapter(Activity context, UserDynamicsType userDynamicsType, int type) {
        this(context, R.layout.item_community_user);
        this.context = context;
        this.userDynamicsType = userDynamicsType;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is caught. A failing row then has its image and listener
        // cleared so it shows nothing from its previous binding.
        try {
            BaseUser item = getItem(position);
            // The placeholder is chosen from the user's gender, so each row shows a matching
            // default while its avatar loads.
            ILProxy.with(mActivity)

                    .placeholder(AvatarUtil.getAvatarPlaceholder(item.getGender()))
                    .show(item.getAvatar(), holder.iv_header);
            // In mode 0 every row sends the same topic, whichever user was tapped. In any other
            // mode the tapped user's uid is turned into a string and wrapped in JSON by
            // AppJsonHelper.
            holder.itemView.setOnClickListener((v) -> {
                if (type == 0) {
                    TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
                    params.setTopic(userDynamicsType);
                    ARouter.getInstance()
                            .build("/trends/topic_dynamic_list_activity")
                            .withString("extra_key_json", JsonParser.object2Json(params))
                            .navigation();
                } else {
                    ARouter
                            .getInstance()
                            .build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(item.getUid() + ""))
                            .navigation();
                }

            });
        } catch (Exception e) {
            holder.itemView.setOnClickListener(null);
            holder.iv_header.setImageDrawable(null);
        }
    }

    /**
     * Holds only the avatar view; the whole row is the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        private ImageView iv_header;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
        }
    }

}
