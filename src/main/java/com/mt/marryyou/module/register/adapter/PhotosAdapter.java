/*
 * Binds StatefulPhotoModel items to photo cells: optional tip text on the first cells, a watermark
 * badge, a delete button and the image, loaded according to the prefix of its path. The owner sets
 * the flags, tip text and colour before binding, and convert reads them on every bind. Deleting is
 * left to whoever subscribes to the AddPreviewDeleteEvent posted on EventBus. Callers report
 * upload progress through methods that only redraw, and isAllUploaded and isUploadFinish read each
 * item's upload state code.
 */
package com.mt.marryyou.module.register.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends QuickAdapter<StatefulPhotoModel> {
    /**
     * Zero means the layout's own colour is kept, because convert only applies a non-zero value,
     * so a colour int of 0 can't be set.
     */
    private int mTextColor;

    @Override
    public void addAll(List<StatefulPhotoModel> elem) {
        super.addAll(elem);
    }

    public PhotosAdapter(Context context, int layoutResId, List<StatefulPhotoModel> data) {
        super(context, layoutResId, data);
    }

    /**
     * Shared by remote and local images. RGB_565 uses two bytes per pixel instead of four, and
     * Exif orientation is honoured.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading) // resource or
            // drawable
            .showImageOnFail(R.drawable.ic_picture_loadfailed) // resource or
            // drawable
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public PhotosAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    boolean needText = true;
    boolean needDel = false;

    public void setNeedText(boolean isNeed) {
        this.needText = isNeed;
    }

    public void setNeedDel(boolean isDel) {
        this.needDel = isDel;
    }

    /**
     * An empty tip keeps whatever text the layout defines.
     */
    String mTipText = "";

    public void setTipText(String tipText) {
        this.mTipText = tipText;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final StatefulPhotoModel item) {
        // Any exception while styling the tip is printed, and binding continues with the watermark
        // and image.
        if (needText) {
            try {
                TextView tv_disc = helper.getView(R.id.tv_disc);
                if (!TextUtils.isEmpty(mTipText)) {
                    tv_disc.setText(mTipText);
                }
                if (mTextColor != 0) {
                    tv_disc.setTextColor(this.mTextColor);
                }
                // Position 0 shows the tip, position 1 hides it but keeps its space, and later
                // cells remove it.
                if (helper.getPosition() == 0) {
                    helper.getView(R.id.tv_disc).setVisibility(View.VISIBLE);
                } else if (helper.getPosition() == 1) {
                    helper.getView(R.id.tv_disc).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.tv_disc).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            helper.getView(R.id.tv_disc).setVisibility(View.GONE);
        }
        // Each optional view is null-checked so that layouts without a watermark or delete button
        // can use this adapter.
        ImageView iv_watermark = helper.getView(R.id.iv_watermark);

        if (iv_watermark != null) {


            if (item.isNeedWatermark()) {
                iv_watermark.setVisibility(View.VISIBLE);
            } else {
                iv_watermark.setVisibility(View.GONE);
            }

        }
        final ImageView iv = helper.getView(R.id.iv);
        LogUtils.e("height", iv.getMeasuredHeight() + "");
        LogUtils.e("width", iv.getMeasuredWidth() + "");
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageView iv_del = helper.getView(R.id.iv_del);
        if (iv_del != null) {
            // The click only posts an event with the translated model and the helper's position at
            // click time; the list itself is not changed here.
            iv_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(item.getPhotoModel());
                    EventBus.getDefault().post(new AddPreviewDeleteEvent(myPhotoModel, helper.getPosition()));
                }
            });
            if (needDel) {
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv_del.setVisibility(View.GONE);
            }
        }
        // Paths starting with "http" load remotely, which also covers https. Paths starting with
        // "drawable" name a resource after the "drawable:" prefix, so "drawable:abc" gives "abc".
        // Anything else is treated as a local file path.
        if (item.getPhotoModel().getOriginalPath().startsWith("http")) {
            ImageLoader.getInstance().displayImage(item.getPhotoModel().getOriginalPath(), iv, imageOptions);
        } else if (item.getPhotoModel().getOriginalPath().startsWith("drawable")) {
            // Built-in drawable entries never show a delete button, whatever needDel says.
            if (iv_del != null) {
                iv_del.setVisibility(View.GONE);
            }
            String res = item.getPhotoModel().getOriginalPath().substring("drawable:".length());
            int id = SystemUtil.getCompentID("com.marryyou", "drawable", res);
            // Overrides the CENTER_CROP set above for drawable entries only.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage("drawable://" + id, iv);

        } else {
            ImageLoader.getInstance().displayImage("file://" + item.getPhotoModel().getOriginalPath(), iv, imageOptions);
        }
    }

    ArrayList<MYPhotoModel> photoModels;

    /**
     * Builds the full list of translated models and opens the preview at the Integer stored in the
     * clicked view's tag.
     */
    private void preview(View v) {
        Bundle bundle = new Bundle();

        photoModels = new ArrayList<>();

        for (int i = 0; i < getCount(); i++) {
            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(data.get(i).getPhotoModel());
            photoModels.add(myPhotoModel);
        }
        bundle.putSerializable("photos", photoModels);
        bundle.putSerializable("position", (Integer) v.getTag());
        bundle.putInt("type", 1);
        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);

    }

    boolean needWatermark = false;

    public void setNeedWatermark(boolean needWatermark) {
        this.needWatermark = needWatermark;
    }

    private OnUploadErrorClickListener onUploadErrorClickListener;

    public void setOnUploadErrorClickListener(OnUploadErrorClickListener onUploadErrorClickListener) {
        this.onUploadErrorClickListener = onUploadErrorClickListener;
    }

    /**
     * All three progress callbacks only redraw; each cell picks up the new state from its model.
     */
    public void updateProgress() {
        notifyDataSetChanged();
    }

    public void onUploadSuccess() {
        notifyDataSetChanged();
    }

    public void onUploadError() {
        notifyDataSetChanged();
    }


    /**
     * Only state 1 counts, so one item in any other state makes this false. An empty list returns
     * true.
     */
    public boolean isAllUploaded() {
        boolean allUpload = true;
        for (StatefulPhotoModel statefulPhotoModel : data) {
            // 1: uploaded
            if (statefulPhotoModel.getUploadState() != 1) {
                allUpload = false;
                break;
            }
        }
        return allUpload;
    }

    /**
     * Only states 0 and 3 count as unfinished, so items in any other state, including 1, count as
     * finished. An empty list returns true.
     */
    public boolean isUploadFinish() {
        boolean allUpload = true;
        for (StatefulPhotoModel statefulPhotoModel : data) {
            // 3 and 0 count as not finished
            if (statefulPhotoModel.getUploadState() == 3 ||
                    statefulPhotoModel.getUploadState() == 0) {
                allUpload = false;
                break;
            }
        }
        return allUpload;
    }

    public interface OnUploadErrorClickListener {
        void onUploadErrorClick(StatefulPhotoModel statefulPhotoModel);
    }

    /** Inserts item at index (the old module puts an entry first); QuickAdapter only appends. */
    public void add(int index, StatefulPhotoModel item) {
        // Inserts straight into the backing list, so the index must lie between 0 and the current
        // size or add throws IndexOutOfBoundsException.
        getData().add(index, item);
        notifyDataSetChanged();
    }
}
