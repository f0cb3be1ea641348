/*
 * Renders a list of friend requests in a RecyclerView, one row per MyFriendsResponse.User, through
 * two delegates registered with the adapter's delegate manager. The delegates split items by
 * status: status 0 goes to the pending layout with refuse and agree buttons, and any other status
 * goes to the plain layout that shows a state badge. Both bind the same avatar, name, VIP icon,
 * info line and relative time, and both send avatar taps to the user detail route with the uid
 * wrapped as JSON. Row taps are reported by posting an ItemClickEvent carrying the row position on
 * RxBus.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.VipIconSetter;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.event.ItemClickEvent;
import com.selmetix.component.msg.layout.AgreeFriendRequestBtn;
import com.selmetix.component.msg.layout.RefuseFriendRequestBtn;
import com.selmetix.component.msg.response.MyFriendsResponse;

import java.util.Date;
import java.util.List;

public class FriendsRequestAdapter extends BaseDelegateRecyclerAdapter {
    public FriendsRequestAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Both delegates test the same item class, and their status checks (not 0 versus equal to
        // 0) are complementary, so each User item matches exactly one of them; passing this lets
        // the pending delegate keep a reference to its owning adapter.
        manager.addDelegate(new FriendsRequestDelegate(mActivity, R.layout.msg_item_my_friends_request))
                .addDelegate(new FriendsRequestWaitOpDelegate(mActivity, this, R.layout.msg_item_my_friends_request_wait_op));
    }


    public static class FriendsRequestDelegate extends BaseAdapterDelegate<FriendsRequestDelegate.ViewHolder> {

        /**
         * Logged-in user read once from UserRepo when the delegate is built; it is not refreshed
         * on later binds.
         */
        private UserInfo mLoginUser;

        public FriendsRequestDelegate(Activity activity, int res) {
            super(activity, res);
            mLoginUser = UserRepo.getInstance().get(activity);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            DisplayItem item = items.get(position);
            return (item instanceof MyFriendsResponse.User &&
                    ((MyFriendsResponse.User) item).getStatus() != 0);
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            MyFriendsResponse.User item = (MyFriendsResponse.User) items.get(position);
            FriendsRequestDelegate.ViewHolder viewHolder = (FriendsRequestDelegate.ViewHolder) holder;
            String avatar = item.getAvatar();
            String name = item.getName();
            String age = item.getAge();
            String sex = item.getGender();
            String abode = item.getAbode();
            long create = item.getCreated();
            // Only a vip value of exactly 1 shows the icon; the GONE branch matters because a
            // recycled holder keeps the visibility left by the previous row.
            boolean isVip = item.getVip() == 1;
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }
            // The placeholder drawable is picked from the gender string before the avatar URL is
            // handed to ILProxy.
            int defaultPlaceholder = AvatarUtil.getAvatarPlaceholder(sex);
            ILProxy.with(mActivity).placeholder(defaultPlaceholder).show(avatar, viewHolder.iv_avatar);
            viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is wrapped by AppJsonHelper.getUidJson and passed as the
                    // extra_key_json string extra of the route.
                    ARouter.getInstance().build("/home/user_detail_activity").withString(
                            "extra_key_json", AppJsonHelper.getUidJson(item.getUid())).navigation();
                }
            });

            viewHolder.tv_name.setText(name);
            VipIconSetter.avatarWrap(item.isNew_user(), viewHolder.iv_freshman_frame);
            StringBuilder builder = new StringBuilder();
            String sexExtra = "";
            // For a gender equal to 男 the middle segment is the annual income as given; for any
            // other gender, including null, it is the height with cm appended. An empty income or
            // height leaves sexExtra empty, and the segment with its separator is then left out
            // below.
            if ("男".equals(sex)) {
                String income = item.getAnnual_income();
                if (!TextUtils.isEmpty(income)) {
                    sexExtra = income;
                }
            } else {
                String height = item.getHigh();
                if (!TextUtils.isEmpty(height)) {
                    sexExtra = height + "cm";
                }
            }
            // Worked example: age 25, non-男 gender, height 165 gives 25岁, EN_DOT, 165cm, EN_DOT
            // and then the formatted abode, each separator padded by single spaces; with no height
            // it shortens to 25岁, EN_DOT, abode.
            builder.append(age + "岁");
            builder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            if (!TextUtils.isEmpty(sexExtra)) {
                builder.append(sexExtra);
                builder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            }
            builder.append(AbodeFormator.format(abode));
            viewHolder.tv_info.setText(builder.toString());
            Date d = new Date();
            long s = d.getTime();
            // created is multiplied by 1000 to bring it into the same millisecond unit as the
            // current time from Date.getTime before DateUtil formats the two values.
            String dateString = DateUtil.getDynamicTime(s, create * 1000L);
            viewHolder.tv_time.setText(dateString);
            // The lambda captures the position at bind time, so the posted index is the one this
            // row had when it was last bound.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(position));
            int status = item.getStatus();
            switch (status){
                case 0://待操作
                    viewHolder.tv_request_state.setVisibility(View.GONE);
                    break;
                case 1://已接受
                    viewHolder.tv_request_state.setVisibility(View.VISIBLE);
                    // The two leading spaces matter: setSpan over 0 to 1 replaces the first space
                    // with the drawable aligned to the text baseline, and the second space stays
                    // as a gap before the label.
                    SpannableString stateSsb_agree = new SpannableString("  已接受");
                    ImageSpan imgSpan_agree = new ImageSpan(mActivity, R.drawable.icon_state_agree_friend,
                            ImageSpan.ALIGN_BASELINE);
                    stateSsb_agree.setSpan(imgSpan_agree, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHolder.tv_request_state.setText(stateSsb_agree);
                    viewHolder.tv_request_state.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solid1a1a1a_corner15);

                    viewHolder.tv_request_state.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solid1a1a1a_corner15);
                    break;
                case 2://已拒绝
                    viewHolder.tv_request_state.setVisibility(View.VISIBLE);
                    SpannableString stateSsb_refuse = new SpannableString("  已拒绝");
                    ImageSpan imgSpan_refuse = new ImageSpan(mActivity, R.drawable.icon_state_refuse_friend,
                            ImageSpan.ALIGN_BASELINE);
                    stateSsb_refuse.setSpan(imgSpan_refuse, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHolder.tv_request_state.setText(stateSsb_refuse);
                    // Each state sets text color and background together, so a recycled view that
                    // last showed the other state is fully restyled.
                    viewHolder.tv_request_state.setTextColor(Color.parseColor("#1a1a1a"));
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solideeeeee_corner15);
                    break;
            }
        }

        /**
         * Row taps are not handled here; the position is broadcast on RxBus and whatever
         * subscribes to ItemClickEvent decides what happens.
         */
        private void onItemClick(int position) {
            RxBus.getInstance().post(new ItemClickEvent(position));
        }

        /**
         * Looks up the row views once per inflated layout so that binds avoid repeated
         * findViewById calls.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_avatar;
            ImageView iv_vip;
            ImageView iv_freshman_frame;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;
            TextView tv_desc;
            TextView tv_online;
            TextView tv_request_state;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                iv_vip = itemView.findViewById(R.id.iv_vip);
                iv_freshman_frame=itemView.findViewById(R.id.iv_freshman_frame);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                tv_request_state = itemView.findViewById(R.id.tv_request_state);
            }
        }
    }

    /**
     * Binds pending requests (status 0) to the wait_op layout, which adds refuse and agree buttons
     * and a tips line to the common fields.
     */
    public static class FriendsRequestWaitOpDelegate extends BaseAdapterDelegate<FriendsRequestWaitOpDelegate.ViewHolder> {
        FriendsRequestAdapter adapter;
        public FriendsRequestWaitOpDelegate(Activity activity, FriendsRequestAdapter adapter, int res) {
            super(activity, res);
            this.adapter = adapter;
        }

        @Override
        protected FriendsRequestWaitOpDelegate.ViewHolder onCreateViewHolder(View itemView) {
            return new FriendsRequestWaitOpDelegate.ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            DisplayItem item = items.get(position);
            return (item instanceof MyFriendsResponse.User &&
                    ((MyFriendsResponse.User) item).getStatus() == 0);
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            MyFriendsResponse.User item = (MyFriendsResponse.User) items.get(position);
            FriendsRequestWaitOpDelegate.ViewHolder viewHolder = (FriendsRequestWaitOpDelegate.ViewHolder) holder;
            String avatar = item.getAvatar();
            String name = item.getName();
            String age = item.getAge();
            String sex = item.getGender();
            String abode = item.getAbode();
            long create = item.getCreated();
            // Same VIP, avatar, info line and time binding as FriendsRequestDelegate, so a change
            // to the row format has to be made in both delegates.
            boolean isVip = item.getVip() == 1;
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }
            int defaultPlaceholder = AvatarUtil.getAvatarPlaceholder(sex);
            ILProxy.with(mActivity).placeholder(defaultPlaceholder).show(avatar, viewHolder.iv_avatar);
            viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/user_detail_activity").withString(
                            "extra_key_json", AppJsonHelper.getUidJson(item.getUid())).navigation();
                }
            });

            viewHolder.tv_name.setText(name);
            VipIconSetter.avatarWrap(item.isNew_user(), viewHolder.iv_freshman_frame);
            StringBuilder builder = new StringBuilder();
            String sexExtra = "";
            if ("男".equals(sex)) {
                String income = item.getAnnual_income();
                if (!TextUtils.isEmpty(income)) {
                    sexExtra = income;
                }
            } else {
                String height = item.getHigh();
                if (!TextUtils.isEmpty(height)) {
                    sexExtra = height + "cm";
                }
            }
            builder.append(age + "岁");
            builder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            if (!TextUtils.isEmpty(sexExtra)) {
                builder.append(sexExtra);
                builder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            }
            builder.append(AbodeFormator.format(abode));
            viewHolder.tv_info.setText(builder.toString());
            Date d = new Date();
            long s = d.getTime();
            String dateString = DateUtil.getDynamicTime(s, create * 1000L);
            viewHolder.tv_time.setText(dateString);
            viewHolder.itemView.setOnClickListener(view -> onItemClick(position));
            // Both buttons receive the requester's uid and this request's apply_id on every bind,
            // so a recycled holder's buttons carry the ids of the row it currently shows.
            viewHolder.layout_refuse.setToUid(item.getUid(),item.getApply_id());
            viewHolder.layout_agree.setToUid(item.getUid(),item.getApply_id());
            // The tips text is taken straight from the response item with no fallback text.
            viewHolder.tv_tips.setText(item.getTips());
        }

        private void onItemClick(int position) {
            RxBus.getInstance().post(new ItemClickEvent(position));
        }

        /**
         * Holder for the pending layout; layout_refuse and layout_agree are custom button views
         * found by id like the plain views.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_avatar;
            ImageView iv_vip;
            ImageView iv_freshman_frame;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;
            TextView tv_desc;
            TextView tv_online;
            RefuseFriendRequestBtn layout_refuse;
            AgreeFriendRequestBtn layout_agree;
            TextView tv_tips;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                iv_vip = itemView.findViewById(R.id.iv_vip);
                iv_freshman_frame=itemView.findViewById(R.id.iv_freshman_frame);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                layout_refuse = itemView.findViewById(R.id.layout_refuse);
                layout_agree = itemView.findViewById(R.id.layout_agree);
                tv_tips = itemView.findViewById(R.id.tv_tips);
            }
        }
    }
}
