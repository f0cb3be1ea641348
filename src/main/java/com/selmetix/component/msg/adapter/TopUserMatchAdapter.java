/*
 * Shows matched users with their avatars and one status badge. The online badge appears when the
 * user is online; otherwise the new-user badge appears if the user is new; otherwise no badge is
 * shown. Tapping a user logs the event bp_50 and opens the user detail page through ARouter. The
 * page receives a Params object turned into JSON under the extra key extra_key_json.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.bean.ChatMsgMatchBean;
import com.selmetix.view.EaseImageView;

public class TopUserMatchAdapter extends BaseRecyclerAdapter<ChatMsgMatchBean, TopUserMatchAdapter.ViewHolder> {

    private Context context;

    /**
     * Uses the default item layout, then keeps the activity as the context handed to the avatar
     * loader.
     */
    public TopUserMatchAdapter(Activity context) {
        this(context, R.layout.item_top_user_match);
        this.context = context;
    }

    public TopUserMatchAdapter(Activity context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int pos) {
        final ChatMsgMatchBean user = getItem(pos);

        String avatar = user.getAvatar();
        ILProxy.with(context).show(avatar, viewHolder.userImageView);

        // Online wins over new, so an online user's new badge is hidden regardless of isNewer.
        // Each branch sets both badges so a recycled row never keeps a stale one.
        if (user.isOnline()) {
            viewHolder.matchIvOnline.setVisibility(View.VISIBLE);
            viewHolder.matchIvNewer.setVisibility(View.GONE);
        } else {
            viewHolder.matchIvOnline.setVisibility(View.GONE);
            if (user.isNewer()) {
                viewHolder.matchIvNewer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.matchIvNewer.setVisibility(View.GONE);
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MEvent.onEvent(mActivity, "bp_50");
                Params params = new Params();
                // Concatenating with an empty string turns the uid into the string the Params
                // field expects.
                params.setUid("" + user.getUid());
                // The detail screen receives the uid together with the Params defaults in one JSON
                // string.
                ARouter.getInstance().build("/home/user_detail_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();
            }
        });


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EaseImageView userImageView;
        ImageView matchIvOnline;
        ImageView matchIvNewer;

        public ViewHolder(View itemView) {
            super(itemView);
            userImageView = itemView.findViewById(R.id.match_ci_user);
            matchIvOnline = itemView.findViewById(R.id.match_iv_online);
            matchIvNewer = itemView.findViewById(R.id.match_iv_newer);
        }
    }

    /**
     * Payload for the detail screen. Only uid is set here, so in the JSON status and isLive stay
     * "0", channel_name stays empty and tab stays 0.
     */
    class Params {
        String uid;
        String status = "0";
        String isLive = "0";
        String channel_name = "";
        int tab = 0;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public int getTab() {
            return tab;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }
    }

}
