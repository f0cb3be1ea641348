/*
 * Shows ImageWall photos in a RecyclerView, loading each picture through Universal Image Loader
 * and putting a banner over any photo whose cover status is "1". When a row is bound for the first
 * time, its photo is added to a preview list, and a SparseArray keyed by position records which
 * rows have been added. Tapping a picture opens MYPhotoPreviewActivity with that list, the tapped
 * position, the type and the user info. clearAddAll, addAll, remove and setToCover change the
 * backing list and then notify the adapter so the rows are bound again.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalImageWallAdapter extends RecyclerView.Adapter<HorizontalImageWallAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * This is the caller's list itself, not a copy, so clearAddAll, addAll and remove change the
     * list the caller holds.
     */
    private List<ImageWall> imagelist;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Photo models handed to the preview screen; filled only as rows are bound, so it can be
     * shorter than imagelist.
     */
    private ArrayList<MYPhotoModel> photoList;
    private UserInfo mUserInfo;
    /**
     * Maps a bound position to its URL; a non-empty entry means that position already has a model
     * in photoList.
     */
    private SparseArray<String> map;
    private int mType;
    /**
     * Shared by every instance; images are cached on disk but not in memory, and RGB_565 uses 2
     * bytes per pixel instead of the 4 used by ARGB_8888.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading) // 设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.ic_picture_loadfailed)// 设置图片加载/解码过程中错误时候显示的图片
            .cacheInMemory(false)// 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY) // 设置图片以如何的编码方式显示
            .build();

    public HorizontalImageWallAdapter(Context context, List<ImageWall> imagelist,int type,UserInfo userInfo) {
        this.mContext = context;
        this.imagelist = imagelist;
        this.inflater = LayoutInflater.from(mContext);
        photoList = new ArrayList<MYPhotoModel>();
        map = new SparseArray<>();
        mType = type;
        mUserInfo = userInfo;
    }

    @Override
    public HorizontalImageWallAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the item root's layout_width and layout_height are not applied.
        View view = inflater.inflate(R.layout.mine_photo_wall_item, null);
        return new HorizontalImageWallAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorizontalImageWallAdapter.ViewHolder viewHolder, int i) {
        // Add each position's photo to the preview list only once
        if (TextUtils.isEmpty(map.get(i))) {
            MYPhotoModel photoModel = new MYPhotoModel();
            photoModel.setOriginalPath(imagelist.get(i).getImg().getUrl());
            photoModel.setImageWall(imagelist.get(i));
            photoList.add(photoModel);
            map.put(i,imagelist.get(i).getImg().getUrl());
        }

        // setToCover leaves at most one item with status "1".
        if ("1".equals(imagelist.get(i).getCoverStatus())) {
            viewHolder.tv_cover.setVisibility(View.VISIBLE);
            viewHolder.tv_cover.setText("推荐封面展示");
            viewHolder.tv_cover.setTextColor(0xffffffff);
            // The alpha byte 0x80 makes the banner about half transparent.
            viewHolder.tv_cover.setBackgroundColor(Color.parseColor("#80cc9c33"));
        } else {
            viewHolder.tv_cover.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(imagelist.get(i).getImg().getUrl(), viewHolder.ivWall, imageOptions);
        // Views are recycled, so the tag is reset on every bind; onClick reads it to know which
        // photo was tapped.
        viewHolder.ivWall.setTag(i);
        viewHolder.ivWall.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return imagelist == null ? 0 : imagelist.size();
    }

    @Override
    public void onClick(View view) {
        // Only the photo ImageView, id iv, opens the preview.
        switch (view.getId()) {
            case R.id.iv:
                Bundle bundle = new Bundle();
                bundle.putSerializable("photos", photoList);
                // This is the position in imagelist, so it only lines up with photoList when every
                // row before it has been bound.
                bundle.putSerializable("position", (Integer) view.getTag());
                bundle.putInt("type", mType);
                bundle.putSerializable("user_info",mUserInfo);
                CommonUtils.launchActivity(mContext, MYPhotoPreviewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivWall;
        public TextView tv_cover;

        public ViewHolder(View itemView) {
            super(itemView);
            ivWall = (ImageView) itemView.findViewById(R.id.iv);
            tv_cover = (TextView) itemView.findViewById(R.id.tv_cover);
        }

    }


    /**
     * The preview list and the map are cleared together, and onBindViewHolder rebuilds them as
     * rows are drawn again.
     */
    public void clearAddAll(List<ImageWall> photos) {
        imagelist.clear();
        photoList.clear();
        map.clear();
        imagelist.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * The new rows are announced from the old size; for example, 5 items plus 3 inserts positions
     * 5 to 7, and their preview models are added when they bind.
     */
    public void addAll(List<ImageWall> photos) {
        int old = imagelist.size();
        imagelist.addAll(photos);
        notifyItemRangeInserted(old, photos.size());
    }

    /**
     * Items are matched by id with equals, so each stored id must be non-null; if nothing matches,
     * nothing changes.
     */
    public void remove(ImageWall imageWall) {
        int pos = -1;
        for (int i = 0; i < imagelist.size(); i++) {
            if (imagelist.get(i).getId().equals(imageWall.getId())) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            imagelist.remove(pos);
            // photoList holds the bound positions in order, so a shown photo leaves it and map
            // loses its last key. The later rows are bound again for their new positions.
            if (pos < photoList.size()) {
                photoList.remove(pos);
                map.remove(photoList.size());
            }
            notifyItemRemoved(pos);
            // For example, removing position 2 from 6 items leaves 5, so positions 2 to 4 are
            // rebound and their click tags move down by one.
            notifyItemRangeChanged(pos, imagelist.size() - pos);
        }

    }

    /**
     * The matching id gets "1" and every other item gets "0"; an unknown id clears the cover on
     * all items.
     */
    public void setToCover(String picId) {
        for (int i = 0; i < imagelist.size(); i++) {
            if (imagelist.get(i).getId().equals(picId)) {
                imagelist.get(i).setCoverStatus("1");
            } else {
                imagelist.get(i).setCoverStatus("0");
            }
        }
        notifyDataSetChanged();
    }

}
