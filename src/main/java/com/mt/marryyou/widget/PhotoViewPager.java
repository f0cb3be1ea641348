/*
 * Pages through a list of photos, one full-width ImageView per page, with images loaded by
 * Universal Image Loader using placeholders chosen from the logged-in user's gender. The
 * two-argument constructor reads that gender once and installs the nested adapter. setPhotos
 * copies a new list into the adapter, update re-notifies it, and page clicks reach an
 * OnItemClickListener with the page index. Because the adapter reports every item as changed, each
 * data change makes the pager rebuild its pages from the current list.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.module.main.bean.Photo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPager extends android.support.v4.view.ViewPager {

    private PhotoViewPagerAdapter mAdapter;


    //男性默认图
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man) //设置uri为空时显示的图片
            .showImageOnLoading(R.drawable.my_default_750_cover_man) //设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true)//设置下载的图片是否缓存在内存中
            .considerExifParams(true)
            .cacheOnDisk(true)//设置下载的图片是否缓存在sd卡中
            .imageScaleType(ImageScaleType.EXACTLY)//缩放
            .build();
    //女性默认图
    public static DisplayImageOptions womenimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_covr_750_cover_woman) //设置uri为空时显示的图片
            .showImageOnLoading(R.drawable.my_default_covr_750_cover_woman) //设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.my_default_covr_750_cover_woman)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true)
            .cacheInMemory(true)//设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)//设置下载的图片是否缓存在sd卡中
            .imageScaleType(ImageScaleType.EXACTLY)//缩放
            .build();

    private int gender;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Read only here, so a gender change after construction does not change which placeholder
        // set this pager uses.
        gender = LoginUserDao.getInstance().getLoginUser().getGender();
        mAdapter = new PhotoViewPagerAdapter(gender);
        setAdapter(mAdapter);
    }

    public void setPhotos(List<Photo> photos) {
        mAdapter.replaceAll(photos);
    }

    public List<Photo> getPhotos() {
        return mAdapter.getPhotos();
    }

    public void update() {
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    static class PhotoViewPagerAdapter extends PagerAdapter {
        /**
         * The adapter owns this list. replaceAll copies into it instead of keeping the caller's
         * list, and getPhotos hands out this same instance.
         */
        public List<Photo> photos = new ArrayList<>();
        private OnItemClickListener listener;
        private int gender;

        public PhotoViewPagerAdapter(int gender) {
            this.gender = gender;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager destroy and re-instantiate every page on
            // notifyDataSetChanged, so replaceAll and update show the new list instead of reusing
            // old ImageViews.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(container.getContext());
            // The position is captured when the page is built, but listener is read at click time,
            // so a listener set after the page exists is still used.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Gender 0 takes the first placeholder set; any other value takes the second.
            if (gender == 0) {
                ImageLoader.getInstance().displayImage(photos.get(position).getImg().getUrl(), iv, PhotoViewPager.manimageOptions);

            } else {
                ImageLoader.getInstance().displayImage(photos.get(position).getImg().getUrl(), iv, PhotoViewPager.womenimageOptions);

            }
            // The returned view is also the key object, which isViewFromObject matches by identity
            // and destroyItem removes.
            container.addView(iv);
            return iv;
        }

        /**
         * Clearing before copying keeps the list instance stable. Passing the list that getPhotos
         * returned would clear the source first and leave the adapter empty.
         */
        public void replaceAll(List<Photo> photos) {
            this.photos.clear();
            this.photos.addAll(photos);
            notifyDataSetChanged();
        }

        public List<Photo> getPhotos() {
            return photos;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
