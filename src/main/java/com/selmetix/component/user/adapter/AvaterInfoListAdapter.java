/*
 * Binds avatar frame entries into a grid. Each cell shows the current user's avatar with the frame
 * icon, the frame title and a value line. can_use 2 gives a highlighted background and the in-use
 * icon with every badge hidden. Otherwise the cate string picks the badge: "0" shows iv_mian, "3"
 * iv_vip, "2" iv_gold_vip and "1" none. The value line shows expire_day when can_use is 1 or 2 and
 * the coin price otherwise. Tapping a cell routes to the frame-use dialog with the frame
 * serialized as JSON.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.user.R;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;

public class AvaterInfoListAdapter extends BaseRecyclerAdapter<UserAvatarLogoListResponse.Logo, AvaterInfoListAdapter.ViewHolder> {

    /**
     * Assigned only by the one-argument constructor. Building through the two-argument constructor
     * directly leaves it null.
     */
    private Context context;

    public AvaterInfoListAdapter(Activity activity) {
        this(activity, R.layout.item_avater_frame_list);
        this.context = activity;
    }

    public AvaterInfoListAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserAvatarLogoListResponse.Logo item = getItem(position);

        // Reads the stored user on every bind, so all cells show the same current avatar. The
        // placeholder, shown while the image loads, is chosen by the user's gender.
        UserInfo userInfo = UserRepo.getInstance().get(mActivity);
        ILProxy.with(mActivity)
                .placeholder(AvatarUtil.getAvatarPlaceholder(userInfo.getUser().getGender()))
                .show(userInfo.getAvatar(), holder.iv_header);

        // Set on each bind so the frame icon is always fit-centred, whatever the layout or a
        // recycled holder specified.
        holder.iv_avatar_frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ILProxy.with(mActivity).show(item.getIcon(), holder.iv_avatar_frame);
        holder.tv_tille.setText(item.getTitle());

        // Only cate values "0" to "3" set the background, badges and value text. For any other
        // value, those views are left as they were before this bind.
        if ("0".equals(item.getCate())) {
            // In use: the highlighted background and in-use icon, every badge and the coin icon
            // hidden, and the text taken from expire_day.
            if (item.getCan_use() == 2) {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select_yes);
                holder.iv_use.setVisibility(View.VISIBLE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                holder.iv_u.setVisibility(View.GONE);

                holder.tv_value.setText(item.getExpire_day());
            } else {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select);
                holder.iv_use.setVisibility(View.GONE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.VISIBLE);
                // In cate "0" the coin icon iv_u shows for every can_use other than 2. Only the
                // text switches, between expire_day for can_use 1 and the coin price otherwise.
                if (item.getCan_use() == 1) {
                    holder.iv_u.setVisibility(View.VISIBLE);
                    holder.tv_value.setText(item.getExpire_day());
                } else {
                    holder.iv_u.setVisibility(View.VISIBLE);
                    // Concatenating with "" yields a CharSequence, so setText never takes the int
                    // overload that looks up a string resource.
                    holder.tv_value.setText("" + item.getCoin());
                }

            }
        } else if ("1".equals(item.getCate())) {
            if (item.getCan_use() == 2) {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select_yes);
                holder.iv_use.setVisibility(View.VISIBLE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                holder.iv_u.setVisibility(View.GONE);

                holder.tv_value.setText(item.getExpire_day());
            } else {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select);
                holder.iv_use.setVisibility(View.GONE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                // For cate "1", "3" and "2", iv_u is hidden for can_use 1 and shown next to the
                // coin price for any other value.
                if (item.getCan_use() == 1) {
                    holder.iv_u.setVisibility(View.GONE);
                    holder.tv_value.setText(item.getExpire_day());
                } else {
                    holder.iv_u.setVisibility(View.VISIBLE);
                    holder.tv_value.setText("" + item.getCoin());
                }
            }
        } else if ("3".equals(item.getCate())) {
            if (item.getCan_use() == 2) {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select_yes);
                holder.iv_use.setVisibility(View.VISIBLE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                holder.iv_u.setVisibility(View.GONE);

                holder.tv_value.setText(item.getExpire_day());
            } else {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select);
                holder.iv_use.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                // Cate "3" differs from "1" only by showing iv_vip while the frame is not in use.
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_mian.setVisibility(View.GONE);
                if (item.getCan_use() == 1) {
                    holder.iv_u.setVisibility(View.GONE);
                    holder.tv_value.setText(item.getExpire_day());
                } else {
                    holder.iv_u.setVisibility(View.VISIBLE);
                    holder.tv_value.setText("" + item.getCoin());
                }
            }
        } else if ("2".equals(item.getCate())) {
            if (item.getCan_use() == 2) {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select_yes);
                holder.iv_use.setVisibility(View.VISIBLE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_gold_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                holder.iv_u.setVisibility(View.GONE);

                holder.tv_value.setText(item.getExpire_day());
            } else {
                holder.rl_all.setBackgroundResource(R.drawable.bg_avater_select);
                holder.iv_use.setVisibility(View.GONE);
                // Cate "2" shows iv_gold_vip while the frame is not in use. Its other views follow
                // cate "3".
                holder.iv_gold_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_mian.setVisibility(View.GONE);
                if (item.getCan_use() == 1) {
                    holder.iv_u.setVisibility(View.GONE);
                    holder.tv_value.setText(item.getExpire_day());
                } else {
                    holder.iv_u.setVisibility(View.VISIBLE);
                    holder.tv_value.setText("" + item.getCoin());
                }
            }
        }


        // The listener captures this bind's item and serializes it only when tapped, passing the
        // JSON under extra_key_json to the dialog route.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/activity_avatar_frame_use_dialog")
                        .withString("extra_key_json", JsonParser.object2Json(item))
                        .navigation();
            }
        });


        // Example: with 7 items, positions 4, 5 and 6 show v_lase. With 2 items, both do, because
        // the third comparison targets position -1.
        if (position == getItemCount() - 1 || position == getItemCount() - 2 || position == getItemCount() - 3) {
            holder.v_lase.setVisibility(View.VISIBLE);
        } else {
            holder.v_lase.setVisibility(View.GONE);
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_header;
        ImageView iv_header;
        TextView tv_tille;
        TextView tv_value;
        RelativeLayout rl_all;
        TextView tv_tag;
        ImageView iv_avatar_frame;
        ImageView iv_u;
        ImageView iv_use;
        ImageView iv_mian;
        ImageView iv_vip;
        ImageView iv_gold_vip;

        View v_lase;

        public ViewHolder(View view) {
            super(view);
            rl_header = view.findViewById(R.id.rl_header);
            iv_header = view.findViewById(R.id.iv_header);
            tv_tille = view.findViewById(R.id.tv_tille);
            tv_value = view.findViewById(R.id.tv_value);
            rl_all = view.findViewById(R.id.rl_all);
            tv_tag = view.findViewById(R.id.tv_tag);
            iv_avatar_frame = view.findViewById(R.id.iv_avatar_frame);
            iv_u = view.findViewById(R.id.iv_u);
            iv_use = view.findViewById(R.id.iv_use);
            iv_mian = view.findViewById(R.id.iv_mian);
            iv_vip = view.findViewById(R.id.iv_vip);
            iv_gold_vip = view.findViewById(R.id.iv_gold_vip);
            v_lase = view.findViewById(R.id.v_lase);
        }
    }
}
