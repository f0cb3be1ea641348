/*
 * Renders the top entry (index 0) of the ranked list. Each row shows the avatar, the name, a
 * shortened abode with an optional VIP icon, and the gift-money total as a bare number. Tapping
 * the avatar posts an EnterHomepageEvent with the user's uid and gender to the default EventBus.
 * The activity passed to the constructor supplies both the layout inflater and the resources for
 * the VIP drawable.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.EnterHomepageEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BangDanFirstAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    private LayoutInflater inflater;
    private Activity mActivity;
    /**
     * Every user gets the man placeholder whatever their gender. SimpleBitmapDisplayer sets the
     * decoded bitmap directly, with no display animation.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public BangDanFirstAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Only index 0 is claimed; BangDanAdapter routes index 1 to the second delegate.
        return position == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BdfViewHolder(inflater.inflate(R.layout.live_item_bangdan_first, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BdfViewHolder viewHolder = (BdfViewHolder) holder;
        ImageLoader.getInstance().displayImage(items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl(), viewHolder.iv_avatar, imageOptions);
        viewHolder.tv_name.setText(items.get(position).getBaseUserInfo().getName());
        final UserInfo userInfo = items.get(position);
        // A new listener replaces the previous one on every bind and closes over this bind's
        // UserInfo. A recycled holder therefore opens the homepage of the user it is currently
        // showing.
        viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EnterHomepageEvent(false,userInfo.getBaseUserInfo().getUid(), userInfo.getBaseUserInfo().getGender()));
            }
        });
        // Keeps only the text after the first dash, so "A-B-C" becomes "B"; text with no dash is
        // shown unchanged.
        String address = items.get(position).getBaseUserInfo().getAbode();
        if(address.contains("-")){
            String[] str = address.split("-");
            if(str.length>1){
                address = str[1];
            }else{
                // Reached when split drops trailing empty strings. "A-" yields ["A"] and shows
                // "A", while "-" yields an empty array and shows "".
                address = str.length>0 ? str[0] : "";
            }
        }
        viewHolder.tv_abode.setText(address);
        // A member_fees_status of exactly 1 draws the VIP icon to the left of the abode. Any other
        // value clears the drawables so a recycled row drops an earlier user's badge.
        if(items.get(position).getStatus().getMember_fees_status()==1){
            Drawable vip = mActivity.getResources().getDrawable(R.drawable.mu_vip);
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(vip, null, null, null);
        }else{
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Concatenating with "" shows the gift money as a plain number, without the
        // send_ucoin_count format the second and normal delegates apply.
        viewHolder.tv_ucoin_count.setText(items.get(position).getBaseUserInfo().getGiftMoney()+"");
    }

    static class BdfViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_abode;
        TextView tv_ucoin_count;

        public BdfViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_abode = (TextView) itemView.findViewById(R.id.tv_abode);
            tv_ucoin_count = (TextView) itemView.findViewById(R.id.tv_ucoin_count);
        }
    }

}
