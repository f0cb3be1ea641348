/*
 * Shows profile cards in a RecyclerView, mixed with a prompt card that sends the viewer to a login
 * screen. The adapter registers two delegates, and each claims a position by the runtime class of
 * the DisplayItem there. StartUser items get a card with two avatars, a name, a VIP badge and a
 * one-line summary, while StartUserPlaceholder items get a single button. Tapping a card's large
 * avatar logs an analytics event and routes to a user detail page, passing the user's uid as JSON.
 * Tapping the placeholder button routes to the code screen and finishes the host Activity.
 */
package com.selmetix.component.login.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.component.login.R;
import com.selmetix.component.login.response.StartUserResponse;

import java.util.List;

public class StartUserAdapter extends BaseDelegateRecyclerAdapter {
    public StartUserAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Both delegates share the adapter's Activity, which they use for image loading, analytics
        // and finishing. Their isForViewType checks test different classes, so a given item
        // matches at most one of them.
        manager.addDelegate(new StartUserDelegate(mActivity, R.layout.lg_item_startuser))
                .addDelegate(new StartUserPlaceholderDelegate(mActivity, R.layout.lg_item_startuser_placeholder));
    }

    public static class StartUserDelegate extends BaseAdapterDelegate<StartUserDelegate.ViewHolder> {

        public StartUserDelegate(Activity activity, int resId) {
            super(activity, resId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof StartUserResponse.StartUser;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final StartUserResponse.StartUser startUser = (StartUserResponse.StartUser) items.get(position);
            // Only a vip value of exactly 1 counts as VIP; 0, 2 or any other number hides the
            // badge.
            final boolean isVip = startUser.getVip() == 1;

            // Visibility is set in both branches because a recycled holder keeps the state of its
            // previous item. Setting only VISIBLE would leave badges showing on non-VIP rows.
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }

            String avatar = startUser.getAvatar();
            String username = startUser.getName();
            String gender = startUser.getGender();
            int age = startUser.getAge();
            startUser.getAbode();

            // The same gender goes to AvatarUtil with false and then true, giving separate
            // placeholders for the large and small image views, which both load the same avatar
            // URL.
            int avatarBig = AvatarUtil.getAvatarPlaceholder(gender, false);
            ILProxy.with(mActivity).placeholder(avatarBig).show(avatar, viewHolder.iv_big);
            int avatarSmall = AvatarUtil.getAvatarPlaceholder(gender, true);
            ILProxy.with(mActivity).placeholder(avatarSmall).show(avatar, viewHolder.iv_small);

            viewHolder.tv_name.setText(username);

            StringBuilder info = new StringBuilder();

            // Men show annual income, others show height
            String areaIncome = "";
            // The literal is compared first, so a null gender falls to the else branch and shows
            // height instead of throwing.
            if ("男".equals(gender)) {
                if (!TextUtils.isEmpty(startUser.getAnnual_income())) {
                    areaIncome = startUser.getAnnual_income();
                }
            } else {
                if (!TextUtils.isEmpty(startUser.getHigh())) {
                    areaIncome = startUser.getHigh() + "cm";
                }
            }
            // For example, age 28, a gender other than the literal, high "165" and plan_marry_time
            // "X" give "28岁·165cm·想要X结婚". If height is empty, the middle segment and its dot are
            // both dropped, giving "28岁·想要X结婚".
            info.append(age + "岁·");
            if (!TextUtils.isEmpty(areaIncome)) info.append(areaIncome).append("·");
            info.append("想要" + startUser.getPlan_marry_time() + "结婚");
            viewHolder.tv_age.setText(info.toString());

            // The listener is replaced on every bind and captures this position's startUser, so a
            // recycled view never opens the previous user's page.
            viewHolder.iv_big.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that FastClickUtil reports as too quick are dropped, which keeps a
                    // double tap from opening the detail page twice.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }

                    onItemClick(startUser);
                }
            });
        }

        /**
         * The event is logged before routing. The uid is wrapped by AppJsonHelper into a JSON
         * string and passed as the string extra extra_key_json.
         */
        private void onItemClick(StartUserResponse.StartUser startUser) {
            MEvent.onEvent(mActivity, "bp_161");
            String uidJson = AppJsonHelper.getUidJson(startUser.getUid());
            ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", uidJson).navigation();
        }

        /**
         * Caches the view lookups once per inflated item, so binding does no findViewById. All
         * five ids must exist in lg_item_startuser, or the fields stay null and binding throws.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_big;
            ImageView iv_small;
            TextView tv_name;
            TextView tv_age;
            ImageView iv_vip;

            public ViewHolder(View itemView) {
                super(itemView);
                this.iv_big = (ImageView) itemView.findViewById(R.id.iv_big);
                this.iv_small = (ImageView) itemView.findViewById(R.id.iv_small);
                this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                this.tv_age = (TextView) itemView.findViewById(R.id.tv_age);
                this.iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            }
        }
    }

    public static class StartUserPlaceholderDelegate extends BaseAdapterDelegate<StartUserPlaceholderDelegate.ViewHolder> {

        public StartUserPlaceholderDelegate(Activity activity, int resId) {
            super(activity, resId);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof StartUserPlaceholder;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Routes to the code screen first, then finishes the host Activity so the viewer does
            // not return to this list.
            viewHolder.btn_go_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/login/getcode_activity")
                            .navigation();
                    mActivity.finish();
                }
            });
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView btn_go_login;

            public ViewHolder(View itemView) {
                super(itemView);
                btn_go_login = (TextView) itemView.findViewById(R.id.btn_go_login);
            }
        }

        /**
         * Marker item with no data; putting an instance into the adapter's item list is what makes
         * the login prompt card appear.
         */
        public static class StartUserPlaceholder implements DisplayItem {
        }
    }
}
