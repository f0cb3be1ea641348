/*
 * Shows the photos picked for upload, each with an editable description, and reports on their
 * upload states. Every row's text watcher is stored in its EditText's tag. When a recycled row is
 * rebound, the old watcher is removed before a new one tied to the new item is attached, so edits
 * never reach a previous item. Tapping a photo maps the whole list to MYPhotoModel and opens the
 * preview activity at that photo. isAllUploaded and isUploadFinish scan each item's numeric upload
 * state.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class UploadPhotoAdapter extends QuickAdapter<StatefulPhotoModel> implements View.OnClickListener {
    /**
     * Shared by every instance. It applies EXIF rotation, shows placeholders while loading and on
     * failure, caches in memory, decodes as RGB_565 (2 bytes per pixel) and scales exactly to the
     * view.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Rebuilt on every photo tap and handed to the preview activity.
     */
    ArrayList<MYPhotoModel> photoModels;
    private boolean isSelected = false;
    public UploadPhotoAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public UploadPhotoAdapter(Context context, int layoutResId, List<StatefulPhotoModel> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final StatefulPhotoModel item) {
        final EditText et = helper.getView(R.id.et_desc);
        ImageView iv = helper.getView(R.id.iv);
        // onClick reads this tag back as the preview's starting index.
        iv.setTag(helper.getPosition());
        // TextUtils.isEmpty treats both null and "" as empty. Such rows get a placeholder icon and
        // no description field.
        if (TextUtils.isEmpty(item.getPhotoModel().getOriginalPath())) {
            helper.setImageResource(R.id.iv, R.drawable.ic_launcher);
            et.setVisibility(View.GONE);
        } else {
            et.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage("file://" + item.getPhotoModel().getOriginalPath(), iv, imageOptions);

        }
        // One adapter-wide listener serves every row; onClick tells rows apart by view id and tag.
        iv.setOnClickListener(this);

        // The watcher from this view's last bind is detached first, so typing into a recycled row
        // cannot update the item it showed before.
        if(et.getTag() instanceof TextWatcher) et.removeTextChangedListener((TextWatcher) et.getTag());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TEXT", "position" + helper.getPosition() + " --" + s.toString() + "item" + item.getDesc());
                item.setDesc(s.toString().trim());
            }
        };
        et.addTextChangedListener(watcher);


        // Stores the watcher so the next bind of this view can remove it.
        et.setTag(watcher);

        // Runs after the new watcher is attached, so afterTextChanged fires and stores the trimmed
        // text back into the item. For example, " hi " is saved as "hi".
        et.setText(item.getDesc());

    }

    /**
     * Redraws every row by rebinding all items.
     */
    public void onUploadError() {
        notifyDataSetChanged();
    }

    /**
     * Returns true only if every item has state 1. An empty list returns true because the loop
     * never runs.
     */
    public boolean isAllUploaded() {
        boolean ifAllUploaded = true;
        for (StatefulPhotoModel statefulPhotoModel : data) {
            // 1: uploaded successfully
            if (statefulPhotoModel.getUploadState() != 1) {
                ifAllUploaded = false;
                break;
            }
        }
        return ifAllUploaded;
    }

    /**
     * Finished means no item is in state 0 or 3; any other state, such as 1, counts as finished.
     * An empty list returns true.
     */
    public boolean isUploadFinish() {
        boolean ifUploadFinish = true;
        for (StatefulPhotoModel statefulPhotoModel : data) {
            // 3 and 0: states that still count as unfinished
            if (statefulPhotoModel.getUploadState() == 3 ||
                    statefulPhotoModel.getUploadState() == 0) {
                ifUploadFinish = false;
                break;
            }
        }
        return ifUploadFinish;
    }

    @Override
    public void onClick(View v) {
        // The full list is sent so the preview can page through all photos, starting at the tapped
        // one's tag. The activity receives the keys "photos", "position" and "type" (set to 1).
        if (v.getId() == R.id.iv) {
            Bundle bundle = new Bundle();
            photoModels = new ArrayList<MYPhotoModel>();
            for (int i = 0; i < getCount(); i++) {
                MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(getData().get(i).getPhotoModel());
                photoModels.add(myPhotoModel);
            }
            bundle.putSerializable("photos", photoModels);
            bundle.putSerializable("position", (Integer) v.getTag());
            bundle.putInt("type", 1);
            CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
        }
    }
}
