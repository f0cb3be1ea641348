/*
 * Shows a RecyclerView list of friends, each a MyFriendsResponse.User. One delegate binds the
 * avatar, the VIP badge, a new-user avatar frame, the name, a one-line profile summary and a
 * relative time computed from the item's created timestamp. Row taps post an ItemClickEvent with
 * the position on RxBus and nothing else, so the hosting screen reacts to them. The logged-in user
 * is read once when the delegate is built and is used only by the match-description helpers.
 */
package com.selmetix.component.msg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.TimedUser;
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

public class MyFriendsAdapter extends BaseDelegateRecyclerAdapter {
    public MyFriendsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        // Only one delegate is registered, so this adapter binds rows only for items that are
        // MyFriendsResponse.User.
        manager.addDelegate(new MyFriendsDelegate(mActivity, R.layout.msg_item_my_friends));
    }

    public static class MyFriendsDelegate extends BaseAdapterDelegate<MyFriendsDelegate.ViewHolder> {

        /**
         * Read once from UserRepo in the constructor; only getDesc uses it, via mate_ask_count.
         */
        private UserInfo mLoginUser;

        public MyFriendsDelegate(Activity activity, int layoutResId) {
            super(activity, layoutResId);
            mLoginUser = UserRepo.getInstance().get(activity);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            // Matching is by runtime class, so each friend item gets the my-friends row layout.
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
            // A vip value of 1 shows the badge and anything else hides it. Both branches run so
            // recycled rows don't keep a stale badge.
            boolean isVip = item.getVip() == 1;
            if (isVip) {
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }

            // The gender-based placeholder fills the avatar view until the image at the avatar URL
            // is loaded.
            int defRes = AvatarUtil.getAvatarPlaceholder(gender);
            ILProxy.with(mActivity).placeholder(defRes).show(avatar, viewHolder.iv_avatar);

            viewHolder.tv_name.setText(name);
            boolean freshman = item.isNew_user();
            // Called on every bind with the new-user flag, whether it is true or false, so a
            // recycled row's frame view is updated either way.
            VipIconSetter.avatarWrap(freshman, viewHolder.iv_freshman_frame);

            StringBuilder infoBuilder = new StringBuilder();
            // If the gender matches the literal below, the annual income is shown. For any other
            // gender, including null, the height is shown with a cm suffix. An empty source leaves
            // this segment and its separator out.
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
            infoBuilder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            if (!TextUtils.isEmpty(sexExtra)) {
                infoBuilder.append(sexExtra);
                infoBuilder.append(" ").append(C.Symbol.EN_DOT).append(" ");
            }
            // The formatted abode closes the line with no separator after it.
            String abodeStr = AbodeFormator.format(abode);
            infoBuilder.append(abodeStr);
            String info = infoBuilder.toString();
            viewHolder.tv_info.setText(info);

            // getDynamicTime takes the current time first and the earlier time second, both in
            // epoch milliseconds; created comes in seconds.
            long requestTime = new Date().getTime();
            long createdTime = item.getCreated();
            // Example: created 1700000000 seconds becomes 1700000000000 milliseconds. createdTime
            // is a long, so the multiplication is done in long arithmetic.
            String diff = DateUtil.getDynamicTime(requestTime, createdTime * 1000);

            viewHolder.tv_time.setText(diff);
            // The lambda captures the bind-time position, and the posted event carries only that
            // index.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(position));
        }

        /**
         * A nonzero match count yields a sentence with the user's name and the count. Zero falls
         * back to one of two fixed prompts, chosen by whether the logged-in user has filled at
         * least 5 criteria. Example: 4 filled fields give the first prompt and 5 give the second.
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
         * Returns how many of the nine criteria fields are non-empty, from 0 to 9. A null MateAsk
         * gives 0, and null or "" fields are not counted.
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
            // Taps are broadcast on RxBus, so any subscriber to ItemClickEvent receives them.
            RxBus.getInstance().post(new ItemClickEvent(position));
        }


        /**
         * Holds the row's views, looked up once when the holder is made and reused on every bind.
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

            public ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                iv_vip = itemView.findViewById(R.id.iv_vip);
                iv_freshman_frame = itemView.findViewById(R.id.iv_freshman_frame);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_desc = itemView.findViewById(R.id.tv_desc);

            }
        }
    }
}
