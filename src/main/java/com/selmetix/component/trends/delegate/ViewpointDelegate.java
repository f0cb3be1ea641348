/*
 * Binds CommentAll items as comment rows: avatar, name, a short line of age, place and relative
 * time, the content, and praise and step counts with their active states. A delegate-wide type
 * chosen by setType picks the blue or red colors and the side value sent in ViewpointEvent. Taps
 * on the counts only post events on the default EventBus and change nothing here. A tap on the
 * avatar opens the author's profile only when the local user's gender differs from the author's.
 * getAbode shortens a dash-separated location for the short-info line.
 */
package com.selmetix.component.trends.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.CommentInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.ViewpointEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewpointDelegate extends AdapterDelegate<List<DisplayItem>> {

    /**
     * 0 selects the blue colors and event side 0; any other value selects red and side 1. It stays
     * 0 until setType is called.
     */
    private int         type;
    private LayoutInflater mLayoutInflater;
    private Activity      mActivity;

    public ViewpointDelegate(Activity activity) {
        mLayoutInflater = LayoutInflater.from(activity);
        mActivity = activity;
    }

    @Override protected boolean isForViewType(@NonNull List<DisplayItem> items, int i) {
        return items.get(i) instanceof CommentAll;
    }

    @NonNull @Override protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View inflate = mLayoutInflater.inflate(R.layout.item_viewpoint, parent, false);
        return new ViewHolder(inflate);
    }

    @Override protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Read once per bind and captured by the avatar listener, so the gender check uses the
        // user as stored when the row was bound.
        UserInfo locUserInfo = UserRepo.getInstance().get(mActivity);
        final CommentAll item = (CommentAll) items.get(position);
        final CommentInfo comment = item.getComment();
        ViewHolder viewHolder = (ViewHolder) holder;
        if (item.getUser() != null) {
            ILProxy.with(mActivity)
                   .placeholder(R.drawable.placeholder_bg)
                   .show(item.getUser().getAvatar(), viewHolder.iv_avatar);
            viewHolder.tv_name.setText(item.getComment().getComment_name());
            // create_time is multiplied by 1000 to match the millisecond value of new
            // Date().getTime(); the long literal makes the multiplication long arithmetic.
            String howLongLong = DateUtil.getHowLongLong(new Date().getTime(), item.getComment().getCreate_time() * 1000L);
            int age = item.getUser().getAge();
            String abode = getAbode(item.getUser().getAbode());
            // With age 25 and abode "广东-深圳" this shows "25岁·深圳·" followed by the relative-time
            // text.
            viewHolder.tv_short_info.setText(age + "岁·" + abode + "·" + howLongLong);
        } else {
            // With no user, the avatar, name and short info are reset explicitly so a recycled
            // holder does not keep the previous author's data.
            ILProxy.with(mActivity).show(R.drawable.placeholder_bg, viewHolder.iv_avatar);
            viewHolder.tv_name.setText("");
            viewHolder.tv_short_info.setText("");
        }
        // Content and counts come from the comment, so getComment() must be non-null even when the
        // user is missing.
        viewHolder.tv_content.setText(item.getComment().getComment_content());
        viewHolder.tv_op_zan.setActivated(item.isIs_praise());
        viewHolder.tv_op_cai.setActivated(item.isIs_step());
        // A count of 0 or below leaves the label empty instead of showing 0.
        if (comment.getPraise_num() > 0) {
            viewHolder.tv_op_zan.setText(comment.getPraise_num() + "");
        } else {
            viewHolder.tv_op_zan.setText("");
        }
        if (comment.getStep_num() > 0) {
            viewHolder.tv_op_cai.setText(comment.getStep_num() + "");
        } else {
            viewHolder.tv_op_cai.setText("");
        }
        // Colors follow type at bind time, while the click listeners below read type when tapped.
        if (type == 0) {
            viewHolder.view_bar.setBackgroundColor(Color.parseColor("#5D55FF"));
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#F1F3FF"));
        } else {
            viewHolder.view_bar.setBackgroundColor(Color.parseColor("#F65777"));
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFF1F5"));
        }
        viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Nothing happens when either user is missing. The local user's getUser() and
                // getGender() must be non-null, since equals is called on the result.
                if (locUserInfo != null && item.getUser() != null) {
                    if (!locUserInfo.getUser().getGender().equals(item.getUser().getGender())) {
                        String uid = AppJsonHelper.getUidJson(item.getComment().getUid() + "");
                        ARouter.getInstance()
                               .build("/home/user_detail_activity")
                               .withString("extra_key_json", uid)
                               .navigation();
                    } else {
                        ToastUtil2.showToast(mActivity, "无法查看同性用户的个人主页");
                    }
                }
            }
        });
        viewHolder.tv_op_zan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // ViewpointEvent gets the bind-time position, the comment id, 0 or 1 derived from
                // type, and 0 for this praise button; the step button below sends 1 as the last
                // argument instead.
                if (type == 0) {
                    EventBus.getDefault()
                            .post(new ViewpointEvent(position, item.getComment().getId(), 0, 0));
                } else {
                    EventBus.getDefault()
                            .post(new ViewpointEvent(position, item.getComment().getId(), 1, 0));
                }
            }
        });
        viewHolder.tv_op_cai.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (type == 0) {
                    EventBus.getDefault()
                            .post(new ViewpointEvent(position, item.getComment().getId(), 0, 1));
                } else {
                    EventBus.getDefault()
                            .post(new ViewpointEvent(position, item.getComment().getId(), 1, 1));
                }
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_avatar;
        TextView tv_name, tv_short_info, tv_content, tv_op_zan, tv_op_cai;
        View      view_bar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_short_info = itemView.findViewById(R.id.tv_short_info);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_bar = itemView.findViewById(R.id.view_bar);
            tv_op_zan = itemView.findViewById(R.id.tv_op_zan);
            tv_op_cai = itemView.findViewById(R.id.tv_op_cai);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 从"省-市"形式的所在地中取一段：直辖市取第一段，其余取第二段
     */
    public String getAbode(String abodeLong) {
        // Precondition: abodeLong must be non-null because contains is called on it. A value
        // without a dash comes back unchanged.
        String abode = abodeLong;
        if (abodeLong.contains("-")) {
            String[] strArray = abodeLong.split("-");
            // split drops trailing empty strings, so "广东-" yields one element and returns "广东",
            // while "-" yields none and returns an empty string.
            if (strArray.length > 1) {
                // Example: "北京-朝阳" returns "北京", while "广东-深圳" returns "深圳". Only the first two
                // segments are ever looked at.
                if (strArray[0].equals("北京") || strArray[0].equals("重庆")
                        || strArray[0].equals("天津") || strArray[0].equals("上海")) {
                    abode = strArray[0];
                } else {
                    abode = strArray[1];
                }

            } else {
                abode = strArray.length > 0 ? strArray[0] : "";
            }
        }

        return abode;
    }
}
