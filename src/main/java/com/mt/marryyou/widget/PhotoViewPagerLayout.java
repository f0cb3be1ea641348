/*
 * Wraps a PhotoViewPager with a caption that shows the current page over the total, and converts
 * the photo list into MYPhotoModel entries for its own click listener. setPhotos fills the pager,
 * resets the caption and the page, then rebuilds the converted list. Page selection updates the
 * caption, and a page click forwards the converted list with the clicked index. All three
 * constructors run init, which inflates a layout that must contain both the pager and the caption
 * view.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerLayout extends FrameLayout implements PhotoViewPager.OnItemClickListener {
    PhotoViewPager photo_view_pager;

    TextView tv_percent;

    private int mTotalCount;

    private ArrayList<MYPhotoModel> photoList;

    private int mCurrentPosition;

    private OnItemClickListener listener;

    public PhotoViewPagerLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public PhotoViewPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoViewPagerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_photo_viewpager, this);
        photo_view_pager = (PhotoViewPager) findViewById(R.id.photo_view_pager);
        photo_view_pager.setOnItemClickListener(this);
        tv_percent = (TextView) findViewById(R.id.tv_percent);
        photo_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based while the caption is one-based: selecting
                // position 2 of 5 photos shows 3/5.
                mCurrentPosition = position + 1;
                String percent = mCurrentPosition + "/" + mTotalCount;
                tv_percent.setText(getSpannableString(percent));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private SpannableString getSpannableString(String percent) {
        String text = "管理照片 " + percent;
        SpannableString ss = new SpannableString(text);
        // The fixed prefix and its space take indices 0 to 4, so a span from 6 to the end leaves
        // the counter's first character at full size and shrinks the rest to 0.8. For 3/5, only /5
        // is reduced.
        ss.setSpan(new RelativeSizeSpan(0.8f), 6, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void setPhotos(List<Photo> photos) {
        mCurrentPosition = 0;
        mTotalCount = photos.size();
        photo_view_pager.setPhotos(photos);
        // ViewPager does not report onPageSelected when the current item is already 0, so the
        // caption is written here instead of being left to the listener.
        String percent = "1/" + mTotalCount;
        tv_percent.setText(getSpannableString(percent));
        photo_view_pager.setCurrentItem(0);
        transform(photos);
    }

    /**
     * Rebuilds photoList from scratch on each call, starting at index 1, so it holds one entry
     * fewer than photos. Each entry carries the image URL as its original path, plus an ImageWall
     * with the photo's id as text, its image and its caption text.
     */
    public void transform(List<Photo> photos) {
         photoList = new ArrayList<MYPhotoModel>();
        for (int i = 1; i < photos.size(); i++) {
            MYPhotoModel photoModel = new MYPhotoModel();
            Photo photo = photos.get(i);
            photoModel.setOriginalPath(photo.getImg().getUrl());
            ImageWall newimageWall = new ImageWall();
            newimageWall.setId("" + photo.getId());
            newimageWall.setImg(photo.getImg());
            newimageWall.setText(photo.getText());
            photoModel.setImageWall(newimageWall);
            photoList.add(photoModel);

        }

    }

    public List<Photo> getPhotos() {
        return photo_view_pager.getPhotos();
    }

    public void update() {
        photo_view_pager.update();
    }

    @Override
    public void onItemClick(int position) {
        // Passes the pager position unchanged together with the converted list.
        listener.onItemClick(photoList, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ArrayList<MYPhotoModel> datas, int currentPos);
    }
}
