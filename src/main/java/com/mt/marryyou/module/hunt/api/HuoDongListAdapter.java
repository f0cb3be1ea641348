/*
 * Binds HuoDong items to list rows by formatting the creation time, toggling an expiry label and
 * loading the event picture. Timestamps arrive as second-count strings and are scaled to
 * milliseconds.
 */
package com.mt.marryyou.module.hunt.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.Date;

public class HuoDongListAdapter extends QuickAdapter<HuoDong> {

    /**
     * Shared by all rows: images are cached in memory and on disk, decoded as RGB_565 (two bytes
     * per pixel, no alpha) and scaled exactly.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().
            cacheInMemory(true).
            cacheOnDisk(true).
            bitmapConfig(Bitmap.Config.RGB_565).
            imageScaleType(ImageScaleType.EXACTLY).
            build();

    public HuoDongListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, HuoDong item) {
        // Long.parseLong throws on a null or non-numeric value; "1500000000" becomes 1500000000000
        // ms.
        helper.setText(R.id.tv_time, SystemUtil.convertMilliTimeToDate(Long.parseLong(item.getCreateTime()) * 1000));
        TextView tv_expire = helper.getView(R.id.tv_expire);
        Long endtime = Long.parseLong(item.getEndTime()) * 1000;
        // The label shows only when compareDay returns 1; any other result hides it, which also
        // resets a recycled row.
        if (CommonUtil.compareDay(new Date(), new Date(endtime)) == 1) {
            tv_expire.setVisibility(View.VISIBLE);
        } else {
            tv_expire.setVisibility(View.GONE);
        }


        final String url = item.getPic().getUrl();
        final RoundedImageView riv = helper.getView(R.id.riv);
        // Rows are recycled, so the tag holds the url this view now wants; the check below draws
        // only a matching bitmap, so a slow earlier load cannot overwrite it.
        riv.setTag(url);

        ImageLoader.getInstance().displayImage(url, riv, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (riv.getTag().equals(imageUri)) {
                    ((ImageView) view).setImageBitmap(loadedImage);
                }
            }
        });
    }


}
