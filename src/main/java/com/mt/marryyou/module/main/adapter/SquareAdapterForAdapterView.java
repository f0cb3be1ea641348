/*
 * Binds UserInfo profiles to the rows of an AdapterView through the QuickAdapter base, showing
 * part of the square row: cover image, name, age, the online flag, the box title and the video
 * flag. The cover uses the same URL-tag check as the other adapters, so a reused row receives only
 * the bitmap for the URL it last requested.
 */
package com.mt.marryyou.module.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class SquareAdapterForAdapterView extends QuickAdapter<UserInfo> {

    /**
     * Unlike SquareAdapter's options, loaded bitmaps are not kept in memory and are cached on disk
     * only, with the default prefecture image shown for empty, failed or in-progress loads.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions
            .Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public SquareAdapterForAdapterView(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so items carry no distinct ids.
        return 0;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {
        String coverUrl = item.getBaseUserInfo().getCover().getImg().getUrl();
        final ImageView iv_cover = helper.getView(R.id.iv_cover);
        iv_cover.setTag(coverUrl);
        ImageLoader.getInstance().displayImage(coverUrl, iv_cover, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Only show the bitmap if the view has not been recycled for another url
                if (iv_cover.getTag() != null && ((String) iv_cover.getTag()).equals(imageUri)) {
                    iv_cover.setImageBitmap(loadedImage);
                }
            }
        });
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        // The age gets the 岁 suffix, so for example 28 is shown as 28岁.
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");
        if (item.getStatus().getOnline() == 1) {
            helper.getView(R.id.tv_online).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_online).setVisibility(View.GONE);
        }
        // Unlike SquareAdapter, the title is set directly, is never hidden and carries no label
        // prefix.
        helper.setText(R.id.tv_title, item.getBaseUserInfo().getHouseName());
        if (item.getStatus().getVideo_status() == 1) {
            helper.getView(R.id.tv_is_in_video).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_is_in_video).setVisibility(View.GONE);
        }
    }
}
