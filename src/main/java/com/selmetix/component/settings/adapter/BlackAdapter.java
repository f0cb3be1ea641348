/*
 * Shows a list of TimedUser entries in the st_item_black row layout, one row per entry. The
 * adapter registers a single delegate. That delegate claims every position holding a TimedUser,
 * builds a ViewHolder that looks up four child views once, and on bind fills the avatar, name, an
 * age/height/abode line and a formatted time. It reads its data from the entry and its nested
 * user. Besides the Activity it was built with, the delegate keeps no state.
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
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.component.settings.R;

import java.util.List;

public class BlackAdapter extends BaseDelegateRecyclerAdapter {

    public BlackAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The base adapter calls this to register delegates. Only one is added here, so this adapter
     * claims no item type other than TimedUser.
     */
    @Override
    protected void addDelegate() {
        manager.addDelegate(new BlackDelegate(mActivity, R.layout.st_item_black));
    }

    public static class BlackDelegate extends BaseAdapterDelegate<BlackDelegate.ViewHolder>{

        public BlackDelegate(Activity mActivity, int delegateLayout) {
            super(mActivity, delegateLayout);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
            // The check uses instanceof, so any subclass of TimedUser matches as well.
            return items.get(position) instanceof TimedUser;
        }

        @Override
        protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
            TimedUser data = (TimedUser) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            String avatar = data.getUser().getAvatar();
            String name = data.getUser().getName();
            String age = data.getUser().getAge();
            String gender = data.getUser().getGender();
            String high = data.getUser().getHigh();
            String abode = data.getUser().getAbode();
            long created = data.getCreated();

            // The placeholder drawable is chosen from the listed user's gender. It is handed to
            // the image loader together with the avatar string and the target view.
            int placer = AvatarUtil.getAvatarPlaceholder(gender);
            ILProxy.with(mActivity).placeholder(placer).show(avatar,viewHolder.iv_avatar);
            viewHolder.tv_name.setText(name);

            StringBuilder sb = new StringBuilder();
            // TextUtils.isEmpty is true for both null and "", and either one drops the height
            // segment. With age "25" and high "170" the line is "25岁 / 170cm / " plus the
            // formatted abode. With an empty height it is "25岁 / " plus the formatted abode.
            if(TextUtils.isEmpty(high)){
                sb.append(age+"岁").append(" / ").append(AbodeFormator.format(abode));
            }else {
                sb.append(age+"岁").append(" / ").append(high+"cm").append(" / ").append(AbodeFormator.format(abode));
            }

            viewHolder.tv_info.setText(sb.toString());


            // created is multiplied by 1000 in long arithmetic before it is formatted with the
            // pattern yyyy/MM/dd HH:mm. For example, a created of 1 reaches DateUtil.get as 1000.
            String time = DateUtil.get(created * 1000, "yyyy/MM/dd HH:mm");
            viewHolder.tv_time.setText(time);

        }

        private Activity getActivity(){
            return mActivity;
        }

        /**
         * Holds the row's child views, looked up once when the holder is created, so binding does
         * not search the view tree again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder{

            ImageView iv_avatar;
            ImageView iv_freshman_frame;
            TextView tv_name;
            TextView tv_info;
            TextView tv_time;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }

    }
}
