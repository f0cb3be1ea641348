/*
 * Shows up to six photo cells. A photo without an image gets a local drawable instead of a load.
 * When more photos exist, the last visible cell carries an overlay with the count of hidden ones.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.Photo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

public class PhotosAdapter extends QuickAdapter<Photo> {
    private int type;
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public static final int TYPE_MINE = 0;
    public static final int TYPE_TA = 1;
    public PhotosAdapter(Context context, int layoutResId,int type) {
        super(context, layoutResId);
        this.type = type;
    }

    @Override
    public int getCount() {
        // Caps the row count the list asks for at 6, even when data holds more.
        return Math.min(6,data.size());
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Photo item) {
        if(item.getImg() == null) {
            helper.setImageResource(R.id.iv, R.drawable.my_add_photo);
        }else{
            //图片的URL地址
            String url = item.getImg().getUrl() + "@200w_200h_2o";
            //加载图片
            ImageLoader.getInstance().displayImage(url, (ImageView) helper.getView(R.id.iv), imageOptions);
        }
        if(type == TYPE_TA){
        }
        // The overlay appears only on the sixth cell and only when data is longer; for example, 9
        // photos give 6 cells and the sixth reads "+ 3". Other cells hide it, since reused rows
        // may still show it.
        if(data.size()>getCount() && helper.getPosition() == getCount()-1){
            helper.getView(R.id.fl_layer).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_count,"+ "+(data.size()-6));
        }else{
            helper.getView(R.id.fl_layer).setVisibility(View.GONE);
        }
    }

    /** Inserts item at index (the old module puts an entry first); QuickAdapter only appends. */
    public void add(int index, Photo item) {
        getData().add(index, item);
        notifyDataSetChanged();
    }
}
