/*
 * Renders the second entry (index 1) of the ranked list in its own layout. The row shows the
 * avatar, the name, a shortened abode with an optional VIP icon, and the gift-money total through
 * the send_ucoin_count string. Tapping the avatar posts an EnterHomepageEvent with the user's uid
 * and gender to the default EventBus. The bind steps match the normal-rank delegate except that no
 * rank label is set.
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
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.EnterHomepageEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BangDanSecondAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    private LayoutInflater inflater;
    private Activity mActivity;
    /**
     * All users get the man placeholder while loading or on failure, and images are cached in
     * memory and on disk and decoded as RGB_565.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public BangDanSecondAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Claims index 1 alone, so the list gets at most one row in this layout.
        return position == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BdsViewHolder(inflater.inflate(R.layout.live_item_bangdan_second, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BdsViewHolder viewHolder = (BdsViewHolder) holder;
        // The four nested getters require every level of the user's avatar data to be present, or
        // the bind fails.
        ImageLoader.getInstance().displayImage(items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl(), viewHolder.iv_avatar,imageOptions);
        viewHolder.tv_name.setText(items.get(position).getBaseUserInfo().getName());
        final UserInfo userInfo = items.get(position);
        // A fresh listener bound to this bind's UserInfo replaces the old one, which keeps taps
        // correct when the holder is recycled for another user.
        viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EnterHomepageEvent(false,userInfo.getBaseUserInfo().getUid(), userInfo.getBaseUserInfo().getGender()));
            }
        });
        // The abode is cut to the segment after the first dash, so "P-Q" shows "Q"; an abode
        // without a dash is kept as is.
        String address = items.get(position).getBaseUserInfo().getAbode();
        if(address.contains("-")){
            String[] str = address.split("-");
            if(str.length>1){
                address = str[1];
            }else{
                // Handles splits that yield fewer than two parts. "P-" shows "P", and "-" yields
                // no parts, so the text becomes empty.
                address = str.length>0 ? str[0] : "";
            }
        }
        viewHolder.tv_abode.setText(address);
        // Status 1 puts the VIP icon on the left. Otherwise the drawables are cleared so a reused
        // view drops a badge set for an earlier user.
        if(items.get(position).getStatus().getMember_fees_status()==1){
            Drawable vip = mActivity.getResources().getDrawable(R.drawable.mu_vip);
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(vip, null, null, null);
        }else{
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // getString fills the format argument of send_ucoin_count with the user's gift-money
        // value.
        String str = mActivity.getString(R.string.send_ucoin_count, items.get(position).getBaseUserInfo().getGiftMoney());
        viewHolder.tv_ucoin_count.setText(str);
    }

    static class BdsViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_abode;
        TextView tv_ucoin_count;

        public BdsViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_abode = (TextView) itemView.findViewById(R.id.tv_abode);
            tv_ucoin_count = (TextView) itemView.findViewById(R.id.tv_ucoin_count);
        }
    }

}
