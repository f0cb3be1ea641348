/*
 * Shows ImageWall items as images loaded from each item's image URL, using shared options with
 * loading and failure placeholders. The constructor also stores the type and the user, and creates
 * an inflater, a photo list and a sparse array of strings. Only the image URL is used when a row
 * is bound.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.ArrayList;

public class ImageWallAdapter extends QuickAdapter<ImageWall> {
    private int mType;
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)// 设置图片加载期间显示的图片
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private LayoutInflater inflater;
    private ArrayList<MYPhotoModel> photoList;
    private SparseArray<String> map;
    private UserInfo mUserInfo;
    /**
     * The photo list and the sparse array are new, empty objects for each adapter instance.
     */
    public ImageWallAdapter(Context context, int layoutResId,int type,UserInfo userInfo) {
        super(context, layoutResId );
        inflater = LayoutInflater.from(context);
        photoList = new ArrayList<MYPhotoModel>();
        map = new SparseArray<String>();
        this.mType = type;
        this.mUserInfo = userInfo;

    }
    @Override
    protected void convert(BaseAdapterHelper helper, ImageWall item) {
        int i = helper.getPosition();
        TextView tv_cover = helper.getView(R.id.tv_cover);
        // The cover label is hidden on every bind, so recycled rows never carry it over.
        tv_cover.setVisibility(View.GONE);
        ImageView iv_wall = helper.getView(R.id.iv);
        // The URL comes from the item at the helper's position. A null URL shows the failure
        // placeholder only if the loader treats it as a failed load, since no empty-URI image is
        // set.
        String url = getItem(i).getImg().getUrl();
        ImageLoader.getInstance().displayImage(url, iv_wall, imageOptions);
    }
    /**
     * Returns the same list instance each time, so callers share and can change it.
     */
    public ArrayList<MYPhotoModel> getMYPhotoModelList() {
        return photoList;
    }
}
