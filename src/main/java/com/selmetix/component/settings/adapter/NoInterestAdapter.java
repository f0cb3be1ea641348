/*
 * Shows TimedUser entries in the st_item_black row layout with a VIP badge and a detail line that
 * depends on the logged-in user. The adapter registers one delegate. The delegate reads the
 * logged-in user from UserRepo once, in its constructor, and uses it for every bind. On bind it
 * fills the avatar, name, an age·(height or income)·abode line, a time string and the badge. If no
 * logged-in user was found at construction, binding changes nothing.
 */
package com.selmetix.component.settings.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.selmetix.component.settings.R;

import java.util.List;

public class NoInterestAdapter extends BaseDelegateRecyclerAdapter {

    public NoInterestAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new NoInterestDelegate(mActivity, R.layout.st_item_black));
    }

    public static class NoInterestDelegate extends BaseAdapterDelegate<NoInterestDelegate.ViewHolder>{

        /**
         * Set only in the constructor, so a change of logged-in user after the delegate is built
         * is not reflected here.
         */
        private UserInfo mLoginUser;
        public NoInterestDelegate(Activity mActivity, int delegateLayout) {
            super(mActivity, delegateLayout);
            mLoginUser = UserRepo.getInstance().get(mActivity);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
            return items.get(position) instanceof TimedUser;
        }

        @Override
        protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
            // Returns before touching any view when mLoginUser is null, so the holder keeps
            // whatever it last showed.
            if(mLoginUser ==null ) return;
            TimedUser data = (TimedUser) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String avatar = data.getUser().getAvatar();
            String name = data.getUser().getName();
            String age = data.getUser().getAge();
            String gender = data.getUser().getGender();
            String high = data.getUser().getHigh();
            String abode = data.getUser().getAbode();
            boolean gold_vip = data.getUser().isGoldVip();
            boolean normal_vip = data.getUser().isNormalVip();
            long created = data.getCreated();

            int placer = AvatarUtil.getAvatarPlaceholder(gender);
            ILProxy.with(mActivity).placeholder(placer).show(avatar,viewHolder.iv_avatar);
            viewHolder.tv_name.setText(name);

            StringBuilder sb = new StringBuilder();
            // The middle segment depends on the logged-in user's gender, not the listed user's.
            // When that gender equals "男", the listed user's height is added if non-empty.
            // Otherwise their annual income is added if non-empty. For a "男" viewer, age "25" and
            // height "170" give "25岁·170cm·" and then the formatted abode. With an empty height
            // the line is "25岁·" and then the abode.
            sb.append(age+"岁").append("·");
            if("男".equals(mLoginUser.getUser().getGender())){
                if(!TextUtils.isEmpty(high)){
                    sb.append(high+"cm").append("·");
                }
            }else if(!TextUtils.isEmpty(data.getUser().getAnnual_income())){
                sb.append(data.getUser().getAnnual_income()).append("·");
            }
            sb.append(AbodeFormator.format(abode));
            viewHolder.tv_info.setText(sb.toString());

            // created is multiplied by 1000 in long arithmetic before DateUtil.getFansCommonTime
            // formats it. For example, 2 becomes 2000.
            String time = DateUtil.getFansCommonTime(created * 1000);
            viewHolder.tv_time.setText(time);


            // Gold takes precedence when both flags are set. The final branch hides the badge
            // explicitly because holders are reused and may still show a badge from an earlier
            // row.
            if(gold_vip){
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
                viewHolder.iv_vip.setImageResource(R.drawable.base_icon_vip_status_gold);
            }else if(normal_vip){
                viewHolder.iv_vip.setVisibility(View.VISIBLE);
                viewHolder.iv_vip.setImageResource(R.drawable.base_icon_vip_status_normal);
            }else {
                viewHolder.iv_vip.setVisibility(View.GONE);
            }

        }




        /**
         * Uses the same lookups as the black-list row, plus iv_vip, which the badge logic in bind
         * depends on.
         */
        static class ViewHolder extends RecyclerView.ViewHolder{

            ImageView iv_avatar;
            ImageView iv_freshman_frame;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;
            ImageView iv_vip;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
                iv_vip = itemView.findViewById(R.id.iv_vip);
            }
        }

    }
}
