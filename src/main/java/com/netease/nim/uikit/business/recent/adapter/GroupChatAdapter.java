package com.netease.nim.uikit.business.recent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.GroupInfo;

public class GroupChatAdapter extends BaseRecyclerAdapter<GroupInfo, GroupChatAdapter.ViewHolder> {
    private Context context;

    public GroupChatAdapter(Activity context) {
        this(context, R.layout.item_group);
        this.context = context;

    }

    public GroupChatAdapter(Activity activity, int itemViewId) {
        super(activity, itemViewId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GroupInfo groupInfo = getItem(position);
        ILProxy.with(context).placeholder(R.drawable.ic_msg_group_header).show(groupInfo.getIcon(), holder.civ_header);
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(groupInfo.getTid(), SessionTypeEnum.Team);
        holder.tv_name.setText(groupInfo.getTitle());
        if (recent != null) {
            if (recent.getUnreadCount() > 0) {
                holder.tv_unread.setVisibility(View.VISIBLE);
            } else {
                holder.tv_unread.setVisibility(View.GONE);
            }
            holder.tv_unread.setText(recent.getUnreadCount() + "");
            holder.tv_msg.setText(descOfMsg(recent));
        } else {
            holder.tv_unread.setVisibility(View.GONE);
        }

        if (groupInfo.getStatus() == 0) {
            holder.iv_status.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_status.setVisibility(View.VISIBLE);
        }

        if (position == 0) {
            holder.rl_title.setVisibility(View.VISIBLE);
        } else {
            holder.rl_title.setVisibility(View.GONE);
        }

        holder.rl_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NimUIKit.startTeamSession(mActivity, groupInfo.getTid());
            }
        });
    }

    String descOfMsg(RecentContact recentContact) {
        if (recentContact.getMsgType() == MsgTypeEnum.text) {
            return recentContact.getContent();
        } else if (recentContact.getMsgType() == MsgTypeEnum.tip) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
        } else if (recentContact.getAttachment() != null) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recentContact);
        } else {
            return "[未知]";
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_title;
        RelativeLayout rl_group;
        ImageView civ_header;
        TextView tv_unread;
        TextView tv_name;
        TextView tv_msg;
        TextView tv_time;
        ImageView iv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_title = (RelativeLayout) itemView.findViewById(R.id.rl_title);
            rl_group = (RelativeLayout) itemView.findViewById(R.id.rl_group);
            civ_header = (ImageView) itemView.findViewById(R.id.civ_header);
            tv_unread = (TextView) itemView.findViewById(R.id.tv_unread);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
        }
    }

}
