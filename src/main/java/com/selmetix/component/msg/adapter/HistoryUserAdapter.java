/*
 * Shows a RecyclerView list of history users. The adapter registers one delegate, which claims
 * every item that is a HistoryUsersResponse.HistoryUser. That delegate binds the avatar, the VIP
 * badge, the name and a one-line profile summary built from age, a gender-dependent extra and
 * abode. Tapping the avatar opens a user detail route with the uid wrapped as JSON. Tapping the
 * row only posts an ItemClickEvent with the position on RxBus, so the hosting screen decides what
 * a row tap does.
 */
package com.selmetix.component.msg.adapter;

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
import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.event.ItemClickEvent;
import com.selmetix.component.msg.response.HistoryUsersResponse;

import java.util.List;

public class HistoryUserAdapter extends BaseDelegateRecyclerAdapter {
    public HistoryUserAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // This single delegate binds every row whose item passes its isForViewType check, using
        // the history-user row layout.
        manager.addDelegate(new HistoryUserDelegate(mActivity, R.layout.msg_item_history_user));
    }

    public static class HistoryUserDelegate extends BaseAdapterDelegate<HistoryUserDelegate.ViewHolder> {

        /**
         * Fetched once in the constructor; only getDesc reads it, through mate_ask_count.
         */
        private UserInfo mLoginUser;

        public HistoryUserDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
            mLoginUser = UserRepo.getInstance().get(activity);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Dispatch is by runtime class, so the list may hold other DisplayItem types as long
            // as some other delegate claims them.
            return items.get(position) instanceof HistoryUsersResponse.HistoryUser;
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            // The cast relies on isForViewType having matched this position.
            HistoryUsersResponse.HistoryUser item = (HistoryUsersResponse.HistoryUser) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String avatar = item.getAvatar();
            String name = item.getName();
            String age = item.getAge();
            String gender = item.getGender();
            String abode = item.getAbode();
            // Only a vip value of exactly 1 shows the badge; 0 or any other number hides it. Both
            // branches set visibility so a recycled holder never keeps the previous row's badge.
            boolean isVip = item.getVip() == 1;
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }
            // The placeholder is picked from the gender string, so the default image fits the user
            // before the avatar URL loads.
            int defRes = AvatarUtil.getAvatarPlaceholder(gender);
            ILProxy.with(mActivity).placeholder(defRes).show(avatar, viewHolder.iv_avatar);

            viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is wrapped into a JSON string and passed as the extra_key_json
                    // string extra on the /home/user_detail_activity route.
                    String uidJson = AppJsonHelper.getUidJson(item.getUid());
                    ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", uidJson).navigation();
                }
            });

            viewHolder.tv_name.setText(name);

            StringBuilder infoBuilder = new StringBuilder();
            // The middle segment depends on gender. For the literal matched below, the annual
            // income string is shown as is. For any other gender, including null, the height gets
            // a cm suffix. An empty or null source leaves sexExtra empty, so that segment and its
            // separator are skipped.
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
            // Example: age 28, height 165 and a formatted abode A give 28 plus the age suffix,
            // then " / 165cm / A". With no height the result is 28 plus the suffix, then " / A".
            infoBuilder.append(age + "岁");
            infoBuilder.append(" / ");
            if (!TextUtils.isEmpty(sexExtra)) {
                infoBuilder.append(sexExtra);
                infoBuilder.append(" / ");
            }
            // The formatted abode is always the last segment and gets no trailing separator.
            String abodeStr = AbodeFormator.format(abode);
            infoBuilder.append(abodeStr);
            String info = infoBuilder.toString();
            viewHolder.tv_info.setText(info);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries only the index captured at bind time, not the item itself.
                    onItemClick(position);
                }
            });
        }

        /**
         * Builds a match description. A nonzero match count gives a sentence with the user's name
         * and that count. With zero matches, the logged-in user's filled criteria decide between
         * two fixed prompts. Example: 0 matches and 3 filled fields pick the first prompt; 0
         * matches and 6 fields pick the second.
         */
        private String getDesc(TimedUser timedUser) {
            int matchNumber = timedUser.getUser().getMatch_number();
            if (matchNumber == 0) {
                int count = mate_ask_count(mLoginUser.getMate_ask());
                if (count < 5) {
                    return "完善恋爱标准信息，查看你们的匹配指数";
                }
                return "完美避开所有匹配值，缘分从现在开始";
            }
            return timedUser.getUser().getName() + "有" + matchNumber + "条符合你恋爱标准";
        }

        /**
         * Counts how many of the nine criteria fields are non-empty, so the result runs from 0 to
         * 9. A null MateAsk counts as 0. TextUtils.isEmpty treats null and "" alike, so either one
         * leaves a field uncounted.
         */
        private int mate_ask_count(UserInfo.MateAsk mateAsk) {
            if (mateAsk == null) {
                return 0;
            }
            int countHired = 0;
            if (!TextUtils.isEmpty(mateAsk.getAge())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getHigh())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getAnnual_income())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getAbode())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getNative_place())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getMarital_status())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getChildren_status())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getWeight())) {
                countHired++;
            }
            if (!TextUtils.isEmpty(mateAsk.getConstellation())) {
                countHired++;
            }
            return countHired;
        }

        private void onItemClick(int position) {
            // Row taps go out through the app-wide RxBus rather than a listener set on the
            // adapter.
            RxBus.getInstance().post(new ItemClickEvent(position));
        }


        /**
         * Looks up the row's views once, when the holder is created, so each bind reuses them
         * instead of searching the layout again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_vip;
            ImageView iv_avatar;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;
            TextView tv_desc;
            TextView tv_online;
            ImageView iv_freshman_frame;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_vip = itemView.findViewById(R.id.iv_vip);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                iv_freshman_frame = itemView.findViewById(R.id.iv_freshman_frame);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_desc = itemView.findViewById(R.id.tv_desc);

            }
        }
    }
}
