/*
 * Shows a grid of photos passed in from an album or camera result and lets the user add more, up
 * to nine, or delete some through preview. It also takes a caption of up to 140 counted
 * characters. The photo list lives in the inherited adapter, with a special add tile kept as its
 * last item whenever there is room. Saving starts the inherited upload, and beforeUploadPhotes
 * stamps the caption on each photo. Once uploads are done, commitData turns them into JSON for the
 * presenter, whose success callback posts UploadPhotoEvent and closes the screen.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoUploadActivity;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.module.mine.UploadPhotoEvent;
import com.mt.marryyou.module.mine.bean.PicHasText;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;
import com.mt.marryyou.module.mine.view.UploadPhotosView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.SystemUtil;
import com.photoselector.model.PhotoModel;
import com.selmetix.baselib.utils.JsonParser;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotosActivity extends BasePhotoUploadActivity<UploadPhotosView, UploadPhotosPresenter<UploadPhotosView>>
        implements UploadPhotosView, AdapterView.OnItemClickListener {
    public static final String EXTRA_KEY_DATA = "extra_key_data";

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Text as it stood before the latest edit, restored when an edit pushes the count past
     * totalTextCount.
     */
    private String beforeTextChanged;
    private int totalTextCount = 140;

    @Override
    public void setTitle() {
        tvRight.setText("保存");
        tvTitle.setText("添加照片");
    }

    @NonNull
    @Override
    public UploadPhotosPresenter createPresenter() {
        return new UploadPhotosPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_upload_photos);
        init();
        // init left the add tile in the adapter; it is taken out so the incoming photos come first
        // and the tile can be re-appended at the end.
        if (mPhotosAdapter.contains(addSpm)) {
            mPhotosAdapter.remove(addSpm);
        }

        // The extra is itself an Intent: with no data URI it is treated as an album result holding
        // several photos, otherwise its URI is a single camera shot.
        Intent data = getIntent().getParcelableExtra(EXTRA_KEY_DATA);
        if (data.getData() == null) {
            mPhotosAdapter.addAll(buildPhotoModelFromAlbum(data));
        } else {
            mPhotosAdapter.add(buildPhotoModelFromCamera(data.getData()));
        }
        // The add tile is re-appended only while below getMaxCount(); onItemClick expects it in
        // the last position.
        if (mPhotosAdapter.getCount() < getMaxCount()) {
            mPhotosAdapter.add(addSpm);
        }
    }

    private void init() {
        // Registered here and unregistered in onDestroy so AddPreviewDeleteEvent reaches
        // onEventMainThread while the screen exists.
        EventBus.getDefault().register(this);
        mPhotosAdapter.clear();
        mPhotosAdapter.add(addSpm);
        mGvPhotos.setOnItemClickListener(this);

        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextChanged = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_count.setText("0/" + totalTextCount);
                } else {
                    // Characters are counted through SystemUtil.statisticsWordCount rather than by
                    // the raw string length.
                    int wordCount = SystemUtil.statisticsWordCount(s.toString());
                    if (wordCount > totalTextCount) {
                        // Rolling back calls this watcher again with the old text, which then
                        // falls into the else branch and refreshes the counter.
                        et_content.setText(beforeTextChanged);
                        changeColor(beforeTextChanged);
                    } else {
                        tv_count.setText(wordCount + "/" + totalTextCount);
                        changeColor(s.toString());
                    }
                }
            }
        });
    }

    private void changeColor(String s) {
        // The save label is dimmed to 0x33 alpha while the caption is blank or only whitespace.
        if (TextUtils.isEmpty(s.trim())) {
            tvRight.setTextColor(Color.parseColor("#33ffffff"));
        } else {
            tvRight.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                uploadPhotos();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getMaxCount() {
        return 9;
    }

    @Override
    public void onUploadError() {
        // The dialog is dismissed and the toast shown only when isUploadFinish(allUploadPics)
        // holds.
        if (isUploadFinish(allUploadPics)) {
            dismissWaitingDialog();
            ToastUtil.showToast(this, "网络连接失败，请检查");
        }
    }

    @Override
    protected void beforeUploadPhotes() {
        // Every photo gets the same trimmed caption, which commitData later reads back through
        // getDesc.
        String desc = et_content.getText().toString().trim();
        for (StatefulPhotoModel pm : allUploadPics) {
            pm.setDesc(desc);
        }
    }

    @Override
    public void commitData() {
        List<PicHasText> items = new ArrayList<>();
        for (StatefulPhotoModel item : allUploadPics) {
            PicHasText pic = new PicHasText();
            pic.setPic(item.getUrl());
            pic.setText(item.getDesc());
            // Without a crop bitmap the size defaults to 1000 by 1000, giving "1000x1000"; a 720
            // by 1280 crop gives "720x1280".
            int width = 1000;
            int height = 1000;
            if (item.getCropBitmap() != null) {
                CropBitmap cropBitmap = item.getCropBitmap();
                width = cropBitmap.getWidth();
                height = cropBitmap.getHeight();
            }
            String size = width + "x" + height;
            pic.setSize(size);
            pic.setColor(item.getColor());
            items.add(pic);
        }
        // The whole list goes to the presenter as one JSON string.
        String uploadJson= JsonParser.list2Json(items);
        presenter.commitData(uploadJson);
    }

    private String buildUploadJson() {
        return SystemUtil.buildPicJson(allUploadPics);
    }

    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        EventBus.getDefault().post(new UploadPhotoEvent());
        finish();
    }

    /**
     * EventBus delivers this on the main thread because of the method name. While the add tile is
     * present, the position is checked against the adapter size before removing, and the tile is
     * restored afterwards if there is room. Without the tile the grid was full, so after one
     * removal the tile is added back.
     */
    public void onEventMainThread(AddPreviewDeleteEvent event) {
        if (mPhotosAdapter.contains(addSpm)) {
            if (mPhotosAdapter.getCount() - 1 >= event.getPosition()) {
                mPhotosAdapter.remove(event.getPosition());
                if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
                    mPhotosAdapter.add(addSpm);
                }
            }
        } else {
            mPhotosAdapter.remove(event.getPosition());
            mPhotosAdapter.add(addSpm);
        }
    }

    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        // The add tile is an ordinary photo model whose original path names a drawable, with
        // watermarking turned off.
        String addpath = "drawable" + ":" + "my_add_charm_photo";
        PhotoModel photoMode = new PhotoModel();
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The add tile counts as the last item only when it is present. Its slot count subtracts
        // the tile: with 3 photos plus the tile the count is 4, so 9 - 4 + 1 = 6 more may be
        // picked.
        if (mPhotosAdapter.contains(addSpm) && position == mPhotosAdapter.getCount() - 1) {
            hideKeyBoard();
            showSelectPicWindow(getMaxCount() - mPhotosAdapter.getCount() + 1);
        } else {
            preview(position);
        }
    }

    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        // Overridden so no photo handled here is marked for a watermark.
        statefulPhotoModel.setNeedWatermark(false);
    }
}
