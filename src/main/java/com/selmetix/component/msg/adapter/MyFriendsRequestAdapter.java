/*
 * Shows a RecyclerView list of friend requests, each a MyFriendsResponse.User. One delegate binds
 * the same avatar, VIP badge, new-user frame, name, profile summary and relative time as the
 * friends list. It then styles a request-state badge from the item's status code. Status codes 0,
 * 1 and 2 each set their own text, text color and background. For 1 and 2, an icon is placed over
 * the first of the label's two leading spaces. Row taps post an ItemClickEvent with the position
 * on RxBus.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.VipIconSetter;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.event.ItemClickEvent;
import com.selmetix.component.msg.response.MyFriendsResponse;

import java.util.Date;
import java.util.List;

public class MyFriendsRequestAdapter extends BaseDelegateRecyclerAdapter {
    public MyFriendsRequestAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // The single delegate uses the friend-request row layout, which adds the request-state
        // view.
        manager.addDelegate(new MyFriendsRequestDelegate(mActivity, R.layout.msg_item_my_friends_request));
    }

    public static class MyFriendsRequestDelegate extends BaseAdapterDelegate<MyFriendsRequestDelegate.ViewHolder> {

        /**
         * Read once in the constructor; no method in this class reads it.
         */
        private UserInfo mLoginUser;

        public MyFriendsRequestDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
            mLoginUser = UserRepo.getInstance().get(activity);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Any MyFriendsResponse.User matches, the same type the friends list uses; this
            // adapter shows it with the request layout instead.
            return items.get(position) instanceof MyFriendsResponse.User;
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            MyFriendsResponse.User item = (MyFriendsResponse.User) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String avatar = item.getAvatar();
            String name = item.getName();
            String age = item.getAge();
            String gender = item.getGender();
            String abode = item.getAbode();
            // The created timestamp is in seconds and is converted to milliseconds below, before
            // the relative time is computed.
            long createdTime = item.getCreated();

            // Only a vip value of exactly 1 counts as VIP.
            boolean isVip = item.getVip() == 1;

            // Visibility is set in both branches because holders are recycled between rows.
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }
            // The placeholder is chosen from gender and shown while the avatar URL is loading.
            int defRes = AvatarUtil.getAvatarPlaceholder(gender);
            ILProxy.with(mActivity).placeholder(defRes).show(avatar, viewHolder.iv_avatar);

            viewHolder.tv_name.setText(name);
            boolean freshman = item.isNew_user();
            // The frame view is updated on every bind with the new-user flag, true or false.
            VipIconSetter.avatarWrap(freshman, viewHolder.iv_freshman_frame);

            StringBuilder infoBuilder = new StringBuilder();
            // For a gender equal to the literal below, income is used; for every other value,
            // including null, the height with a cm suffix is used. An empty source drops the
            // segment and its separator.
            String sexExtra = "";
            if ("男".equals(gender)) {
                String annualIncome = item.getAnnual_income();
                if (!TextUtils.isEmpty(annualIncome)) {
                    sexExtra = annualIncome;
                }
            } else {
                String high = item.getHigh();
                if (!TextUtils.isEmpty(high)) {
                    sexExtra = high + "cm";
                }
            }
            infoBuilder.append(age + "岁");
            // Example: age 25, height 160 and abode A give 25 plus the age suffix, then " EN_DOT
            // 160cm EN_DOT A".
            infoBuilder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            if (!TextUtils.isEmpty(sexExtra)) {
                infoBuilder.append(sexExtra);
                infoBuilder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            }
            String abodeStr = AbodeFormator.format(abode);
            infoBuilder.append(abodeStr);
            String info = infoBuilder.toString();
            viewHolder.tv_info.setText(info);

            long requestTime = new Date().getTime();
            // getDynamicTime takes the current time and then the created time, both in
            // milliseconds; created is multiplied by 1000 to convert it from seconds.
            String diff = DateUtil.getDynamicTime(requestTime, createdTime * 1000);
            viewHolder.tv_time.setText(diff);
            viewHolder.itemView.setOnClickListener(view -> onItemClick(position));
            // Each known status sets text, text color and background together, so a recycled badge
            // never mixes the styles of two statuses. Any other status value changes nothing on
            // the badge.
            int status = item.getStatus();
            switch (status) {
                case 0:
                    viewHolder.tv_request_state.setText("等待中");
                    // Color.parseColor reads the #RRGGBB string into an ARGB int with full
                    // opacity.
                    viewHolder.tv_request_state.setTextColor(Color.parseColor("#B38659"));
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solidffffff_strokeb38659_corner15);
                    break;
                case 1:
                    // The two leading spaces give the ImageSpan a character to replace. The span
                    // covers index 0 to 1, so the first space is drawn as the icon and the second
                    // spaces it from the label.
                    String responseStrAccept = "  已接受";
                    SpannableString SpanStringAccept = new SpannableString(responseStrAccept);
                    // ALIGN_BASELINE lines the icon's bottom up with the text baseline, not with
                    // the descent.
                    ImageSpan imageSpanAccept = new ImageSpan(mActivity, R.drawable.icon_state_agree_friend, DynamicDrawableSpan.ALIGN_BASELINE);
                    SpanStringAccept.setSpan(imageSpanAccept, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewHolder.tv_request_state.setText(SpanStringAccept);
                    viewHolder.tv_request_state.setTextColor(Color.WHITE);
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solid1a1a1a_corner15);
                    break;
                case 2:
                    String responseStrRefuse = "  已拒绝";
                    SpannableString SpanStringRefuse = new SpannableString(responseStrRefuse);
                    // The same two-space layout as the status-1 branch, with a different icon,
                    // text color and background.
                    ImageSpan imageSpanRefuse = new ImageSpan(mActivity, R.drawable.icon_state_refuse_friend, DynamicDrawableSpan.ALIGN_BASELINE);
                    SpanStringRefuse.setSpan(imageSpanRefuse, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewHolder.tv_request_state.setText(SpanStringRefuse);
                    viewHolder.tv_request_state.setTextColor(Color.parseColor("#1a1a1a"));
                    viewHolder.tv_request_state.setBackgroundResource(R.drawable.shape_solideeeeee_corner15);
                    break;
                default:
                    break;
            }
        }

        private void onItemClick(int position) {
            // Only the position is posted, so a subscriber must resolve the item from its own
            // list.
            RxBus.getInstance().post(new ItemClickEvent(position));
        }


        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_avatar;
            ImageView iv_vip;
            ImageView iv_freshman_frame;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;
            TextView tv_desc;
            TextView tv_online;
            /**
             * This view holds the request-state badge that the status switch styles on each bind.
             */
            TextView tv_request_state;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                iv_vip = itemView.findViewById(R.id.iv_vip);
                iv_freshman_frame = itemView.findViewById(R.id.iv_freshman_frame);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                tv_request_state = itemView.findViewById(R.id.tv_request_state);
            }
        }
    }
}
