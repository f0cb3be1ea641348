/*
 * Lists gift records, each showing the other user's avatar, name, a short detail line, the time
 * and the gift picture. onBindViewHolder builds the detail line from age, height or income, and
 * city, using the four String fields as scratch values rewritten on each bind. Tapping the avatar
 * opens that user's profile with a UserInfo built from the record.
 */
package com.mt.marryyou.module.gift.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.easeui.widget.EaseImageView;
import com.peltaza.R;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.selmetix.baselib.utils.DateUtil;

public class MyGiftRecordAdapter extends BaseRecyclerAdapter<Gift, MyGiftRecordAdapter.ViewHolder> {

    public MyGiftRecordAdapter(Activity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Each field is overwritten before use in every bind, so no value carries over from one row to
     * the next.
     */
    String abode;
    String age;
    String annual_income;
    String high;


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Gift item = getItem(position);
        holder.iv_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a minimal UserInfo holding only the uid and avatar, which is all the
                // profile screen receives from this row.
                UserInfo userInfo = new UserInfo();
                BaseUserInfo baseUserinfo = new BaseUserInfo();
                baseUserinfo.setUid(item.getUid());
                baseUserinfo.setCover(item.getAvatar());
                userInfo.setBaseUserInfo(baseUserinfo);
                Navigetor.navigateToTaProfile(mActivity, userInfo);

            }
        });
        // The placeholder follows gender: 0 gets the man drawable, and any other value gets the
        // woman one.
        Glide.with(mActivity).load(item.getAvatar().getImg().getUrl()).centerCrop()
                .placeholder(item.getGender() == 0 ? R.drawable.my_defualt_100_man : R.drawable.my_default_100_woman)
                .into(holder.iv_header);

        holder.tv_name.setText(item.getName());


        // An age of 0 is treated as unknown and dropped together with its separator.
        if (item.getAge() != 0) {
            age = item.getAge() + "岁·";
        } else {
            age = "";
        }

        if (!TextUtils.isEmpty(item.getHigh())) {
            high = item.getHigh() + "cm·";
        } else {
            high = "";
        }
        // Show only the city part of a "province-city" abode
        if (!TextUtils.isEmpty(item.getAbode())) {
            // For example Jiangsu-Nanjing gives Nanjing, while a value without a dash is shown
            // whole.
            String[] strs = item.getAbode().split("-");
            if (strs.length > 1) {
                abode = strs[1];
            } else {
                abode = item.getAbode();
            }
        } else {
            abode = "";
        }

        if (!TextUtils.isEmpty(item.getAnnual_income())) {
            annual_income = item.getAnnual_income() + "·";
        } else {
            annual_income = "";
        }

        // Gender 0 shows income and skips height, and other genders show height instead; for
        // example age 28, high 170 and city Nanjing give 28岁·170cm·Nanjing.
        if (item.getGender() == 0) {
            holder.tv_detail.setText(age + annual_income + abode);
        } else {
            holder.tv_detail.setText(age + high + abode);
        }


        // create_time is in seconds; multiplying by 1000L gives milliseconds as a long, so a large
        // value cannot overflow int; for example 1500000000 becomes 1500000000000.
        String time = DateUtil.get(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm");
        holder.tv_time.setText(time);
        Glide.with(mActivity)
                .load(item.getPic())
                .into(holder.iv_gift);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EaseImageView iv_header;
        TextView tv_name;
        TextView tv_detail;
        TextView tv_time;
        ImageView iv_gift;
        TextView tv_number;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_header = (EaseImageView) itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_gift = (ImageView) itemView.findViewById(R.id.iv_gift);

            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

}
