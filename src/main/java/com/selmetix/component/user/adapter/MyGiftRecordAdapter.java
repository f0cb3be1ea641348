/*
 * Lists gift records, each pairing a gift image, a count and a creation time with the user
 * involved. The delegate claims only MyGiftRecordResponse.Items. When a record has a user, the
 * avatar loads plain if getUnlock_voice_avatar() is 1 and blurred otherwise. The user's name is
 * shown, along with a detail line built from age, height or income, and place. Tapping the avatar
 * opens the user detail route with the uid as JSON, but only for unlocked records.
 */
package com.selmetix.component.user.adapter;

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
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.response.MyGiftRecordResponse;
import com.selmetix.view.EaseImageView;

import java.util.List;

public class MyGiftRecordAdapter extends BaseDelegateRecyclerAdapter {

    public MyGiftRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new MyGiftRecordDelegate(mActivity, R.layout.item_my_gift_record));
    }

    public static class MyGiftRecordDelegate extends BaseAdapterDelegate<MyGiftRecordDelegate.ViewHolder> {
        /**
         * These four fields hold intermediate strings for one bind. They live on the delegate, so
         * every row shares them, and each bind of a row with a user overwrites them.
         */
        String age;
        String high;
        String abode;
        String annual_income;

        public MyGiftRecordDelegate(Activity activity, int layoutRes) {
            super(activity, layoutRes);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof MyGiftRecordResponse.Items;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payload) {
            ViewHolder holders = (ViewHolder) holder;
            final MyGiftRecordResponse.Items item = (MyGiftRecordResponse.Items) items.get(position);
            final BaseUser user = item.getUser();
            // Without a user, the avatar, name and detail views are cleared. Time, count
            // and gift image are set for every row.
            if (user != null) {
                // The listener checks the unlock flag of the captured item at tap time, so tapping
                // a locked avatar does nothing.
                holders.iv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getUnlock_voice_avatar() == 1) {
                            // The uid is concatenated with "" to pass it as a string to
                            // getUidJson. The result is sent under extra_key_json to the
                            // "/home/user_detail_activity" route.
                            String uidJson = AppJsonHelper.getUidJson(user.getUid() + "");
                            ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", uidJson).navigation();
                        }
                    }
                });
                holders.iv_header.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // the avatar is blurred unless it has been unlocked
                if (item.getUnlock_voice_avatar() == 1) {
                    // The placeholder depends on gender: the literal "男" picks the man drawable,
                    // and any other value, null included, picks the woman drawable. Calling equals
                    // on the literal lets a null gender pass without error.
                    ILProxy.with(mActivity).placeholder("男".equals(user.getGender()) ?
                            R.drawable.my_defualt_100_man :
                            R.drawable.my_default_100_woman).show(item.getUser().getAvatar(), holders.iv_header);
                } else {
                    // Same placeholder rule as the unlocked branch, but the avatar is loaded
                    // through ILProxy's blur with arguments 10 and 3.
                    ILProxy.with(mActivity).placeholder("男".equals(user.getGender()) ?
                            R.drawable.my_defualt_100_man :
                            R.drawable.my_default_100_woman).blur(10, 3)
                            .show(item.getUser().getAvatar(), holders.iv_header);
                }
                holders.tv_name.setText(user.getName());
                // Each part carries its own trailing "·" and becomes empty when its value is 0 or
                // empty, so a missing field leaves no doubled separator. For a non-male user aged
                // 25 with height 0 and abode "A-B", the line is "25岁·B".
                if (user.getAge() != 0) {
                    age = user.getAge() + "岁·";
                } else {
                    age = "";
                }
                if (user.getHigh() != 0) {
                    high = user.getHigh() + "cm·";
                } else {
                    high = "";
                }
                if (!TextUtils.isEmpty(user.getAbode())) {
                    // With at least two parts, only the part after the first "-" is kept, so
                    // "A-B-C" shows "B". A value without "-" is shown in full.
                    String[] abodes = user.getAbode().split("-");
                    if (abodes.length > 1) {
                        abode = abodes[1];
                    } else {
                        abode = user.getAbode();
                    }
                } else {
                    abode = "";
                }
                if (!TextUtils.isEmpty(user.getAnnual_income())) {
                    annual_income = user.getAnnual_income() + "·";
                } else {
                    annual_income = "";
                }
                // Rows where the gender is "男" show income, and all other rows show height. Age
                // and abode appear in both cases.
                if ("男".equals(user.getGender())) {
                    holders.tv_detail.setText(age + annual_income + abode);
                } else {
                    holders.tv_detail.setText(age + high + abode);
                }
            } else {
                // This branch resets each view the user branch sets, because a recycled holder may
                // still hold a previous row's avatar, listener and text.
                holders.iv_header.setOnClickListener(null);
                holders.iv_header.setImageDrawable(null);
                holders.tv_name.setText("");
                holders.tv_detail.setText("");
            }
            // getCreated() is in seconds, and multiplying by 1000L gives milliseconds for the
            // "yyyy-MM-dd HH:mm" pattern.
            String s = DateUtil.get(item.getCreated() * 1000L, "yyyy-MM-dd HH:mm");
            holders.tv_time.setText(s);
            holders.tv_number.setText("x" + item.getNum());
            ILProxy.with(mActivity).show(item.getPic(), holders.iv_gift);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_gift;
            EaseImageView iv_header;
            TextView tv_name;
            TextView tv_detail;
            TextView tv_time;
            TextView tv_number;

            public ViewHolder(View v) {
                super(v);
                iv_gift = (ImageView) v.findViewById(R.id.iv_gift);
                iv_header = (EaseImageView) v.findViewById(R.id.iv_header);
                tv_name = (TextView) v.findViewById(R.id.tv_name);
                tv_detail = (TextView) v.findViewById(R.id.tv_detail);
                tv_time = (TextView) v.findViewById(R.id.tv_time);
                iv_gift = (ImageView) v.findViewById(R.id.iv_gift);
                tv_number = (TextView) v.findViewById(R.id.tv_number);

            }
        }
    }
}
