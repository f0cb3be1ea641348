/*
 * Fills the co-hosting user list through a QuickAdapter base, with the row layout chosen by the
 * caller through the constructor. For each UserInfo, convert loads the avatar into iv_avatar and
 * sets the name text. Avatars use shared options that show the default avatar while loading and on
 * failure, and cache the images in memory and on disk.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

/**
 * 连麦的列表
 */

public class ConnectAdapter extends QuickAdapter<UserInfo> {
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_avatar).showImageOnFail(R.drawable.default_avatar)
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public ConnectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(BaseAdapterHelper holder, UserInfo userInfo) {
        ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        // The URL is read through base info, avatar and image with no null checks, so a missing
        // link in that chain throws.
        String imageUrl = userInfo.getBaseUserInfo().getAvatar().getImg().getUrl();
        ImageLoader.getInstance().displayImage(imageUrl, iv_avatar, imageOptions);
        holder.setText(R.id.tv_name, userInfo.getBaseUserInfo().getName());
    }
}
