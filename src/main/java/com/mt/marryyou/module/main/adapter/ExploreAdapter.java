/*
 * Binds each ExplorePrefecture to a list row through the QuickAdapter base, putting its title and
 * content in two text views and loading its cover through the shared ImageLoader. The cover view's
 * tag holds the URL last requested for that view, and the load listener draws a bitmap only when
 * the finished URI still matches that tag, so a reused row never shows an image meant for an
 * earlier item.
 */
package com.mt.marryyou.module.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.ExplorePrefecture;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class ExploreAdapter extends QuickAdapter<ExplorePrefecture> {

    /**
     * Shared by every row: images are cached in memory and on disk, decoded as RGB_565 and scaled
     * to the exact view size.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions
            .Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public ExploreAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ExplorePrefecture item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        final ImageView cover = helper.getView(R.id.iv_cover);
        String coverUrl = item.getImage().getUrl();
        // The suffix is added before both the tag and the load request, so the listener compares
        // identical strings; for example cover.jpg becomes cover.jpg@600w_300h in both places.
        coverUrl += "@600w_300h";
        cover.setTag(coverUrl);
        ImageLoader.getInstance().displayImage(coverUrl, cover, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Only show the bitmap if the view has not been recycled for another url
                if (cover.getTag() != null && ((String) cover.getTag()).equals(imageUri)) {
                    cover.setImageBitmap(loadedImage);
                }
            }
        });
    }
}
