/*
 * Binds recommended users into a RecyclerView grid. Each row shows the cover image via Glide with
 * a placeholder, an optional matching-degree label, and an info line. The info line shows height
 * or income depending on the gender given to the constructor.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.baselib.C;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class HiUserAdapter extends BaseRecyclerAdapter<UserInfo,HiUserAdapter.ViewHolder> {

    /**
     * Fixed at construction, and it decides only which second field the info line shows.
     */
    private int gender;

    public HiUserAdapter(Activity activity, int layoutRes, int sex) {
        super(activity, layoutRes);
        gender = sex;
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        UserInfo userInfo = getItem(position);
        Glide.with(mActivity).load(userInfo.getBaseUserInfo().getCover().getImg().getUrl()).placeholder(R.drawable.placeholder_bg).into(holder.iv_avatar);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the label. The label
        // is set VISIBLE again otherwise because holders are reused.
        if (TextUtils.isEmpty(userInfo.getBaseUserInfo().getMatching_degree())) {
            holder.tv_match.setVisibility(View.GONE);
        } else {
            holder.tv_match.setVisibility(View.VISIBLE);
            holder.tv_match.setText(userInfo.getBaseUserInfo().getMatching_degree());
        }
        //显示内容的处理
        String age = userInfo.getBaseUserInfo().getAge() + "岁";
        String income = userInfo.getBaseUserInfo().getAnnualIncome();
        String high = userInfo.getBaseUserInfo().getHigh() + "cm";
        // A gender of 0 shows age and height, for example "28岁" and "175cm" joined by the
        // separator. Any other value shows age and annual income instead.
        if (gender == 0) {
            holder.tv_info.setText(age + C.Symbol.EN_DOT + high);
        }else{
            holder.tv_info.setText(age + C.Symbol.EN_DOT + income);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_match;
        TextView tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_match = (TextView) itemView.findViewById(R.id.tv_match);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
