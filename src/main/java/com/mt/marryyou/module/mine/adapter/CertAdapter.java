/*
 * Shows certificate photos, each a StatefulPhotoModel that carries an upload state and a progress
 * value. convert loads the image from an http URL or a local file and wires two taps: the image
 * opens a preview of all items, and the delete icon removes its item. It also shows a progress bar
 * or a status text according to the upload state. updateProgress, onUploadSuccess and
 * onUploadError only rebind the rows, so the item's state or progress has to change before they
 * are called. isAllUploaded and isUploadFinish summarise the states, and the listener gets taps on
 * a failed item's retry text.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.Mapper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CertAdapter extends QuickAdapter<StatefulPhotoModel> {
    /**
     * considerExifParams makes camera photos show in their EXIF orientation.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)// 设置图片加载期间显示的图片
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private OnUploadErrorClickListener onUploadErrorClickListener;
    /**
     * preview rebuilds this list on every tap, so it holds the photos from the latest preview.
     */
    ArrayList<MYPhotoModel> photoModels;

    public CertAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void addAll(List<StatefulPhotoModel> elem) {
        super.addAll(elem);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final StatefulPhotoModel item) {
        final ImageView iv = helper.getView(R.id.iv);
        // The tag stores the position so preview can tell which photo was tapped. It is reset on
        // each bind because row views are recycled.
        iv.setTag(helper.getPosition());
        if (item.getPhotoModel().getOriginalPath().startsWith("http")) {
            ImageLoader.getInstance().displayImage(item.getPhotoModel().getOriginalPath(), iv, imageOptions);
        } else {
            ImageLoader.getInstance().displayImage("file://" + item.getPhotoModel().getOriginalPath(), iv, imageOptions);
        }
        helper.setOnClickListener(R.id.iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preview(v);
            }
        });
        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is removed by reference, not by position, so the listener stays correct
                // even if positions shift after binding.
                remove(item);
            }
        });
        // 0: idle, 1: success, 2: failed, 3: uploading
        switch (item.getUploadState()) {
            case 0:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.getView(R.id.tv_upload_state).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.getView(R.id.tv_upload_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_upload_state, "上传成功");
                // The listener is cleared because this recycled view may still hold the retry
                // listener from a failed item bound earlier.
                helper.setOnClickListener(R.id.tv_upload_state, null);
                break;
            case 2:
                helper.getView(R.id.progress_bar).setVisibility(View.GONE);
                helper.getView(R.id.tv_upload_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_upload_state, "上传失败,点击重试");
                helper.setOnClickListener(R.id.tv_upload_state, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setOnUploadErrorClickListener must have been called before a failed row
                        // is tapped; otherwise this call hits a null listener.
                        onUploadErrorClickListener.onUploadErrorClick(item);
                    }
                });
                break;
            case 3:
                helper.getView(R.id.progress_bar).setVisibility(View.VISIBLE);
                // The progress value is passed straight to the bar, so it must be in the bar's
                // range.
                helper.setProgress(R.id.progress_bar, item.getProgress());
                helper.getView(R.id.tv_upload_state).setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Each item is mapped to a MYPhotoModel and the list is sent, with the tapped position and
     * type 1, to MYPhotoPreviewActivity.
     */
    private void preview(View v) {
        Bundle bundle = new Bundle();
        photoModels = new ArrayList<MYPhotoModel>();
        for (int i = 0; i < getCount(); i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(getData().get(i).getPhotoModel());
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        // The cast unboxes the Integer that convert stored as the tag.
        bundle.putSerializable("position", (int)v.getTag());
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
    }

    public void setOnUploadErrorClickListener(OnUploadErrorClickListener onUploadErrorClickListener) {
        this.onUploadErrorClickListener = onUploadErrorClickListener;
    }

    public void updateProgress() {
        notifyDataSetChanged();
    }

    public void onUploadSuccess() {
        notifyDataSetChanged();
    }

    public void onUploadError() {
        notifyDataSetChanged();
    }

    public interface OnUploadErrorClickListener {
        void onUploadErrorClick(StatefulPhotoModel errorItem);
    }

    /**
     * Returns true only when every item is in state 1 (success). An empty list also gives true.
     */
    public boolean isAllUploaded() {
        boolean result = true;
        for (StatefulPhotoModel item : data) {
            if (item.getUploadState() != 1) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isAllUploaded, failed items count as finished here. The result is true when no item
     * is idle or uploading, and also when the list is empty.
     */
    public boolean isUploadFinish() {
        for (StatefulPhotoModel item : data) {
            if (item.getUploadState() == 3 || item.getUploadState() == 0) {
                return false;
            }
        }
        return true;
    }
}
