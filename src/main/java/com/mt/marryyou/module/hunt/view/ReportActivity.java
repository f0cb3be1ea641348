/*
 * Runs the report screen: the user picks a report type from a wheel dialog, writes a description
 * of at most 500 counted words, and may attach up to MAX_COUNT photos. Submitting validates the
 * form, turns remote images into files from the image loader's disk cache, and hands the list to
 * the presenter. The presenter calls onUploadPhotosSuccess back, and once every photo is done the
 * ReportRequest is sent. With no photos the request is sent straight away. EventBus is registered
 * in onCreate and unregistered in onDestroy; it delivers the chosen report type and preview
 * deletions. The grid's placeholder tile addSpm sits last while there is room for more photos.
 */
package com.mt.marryyou.module.hunt.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.module.hunt.presenter.ReportPresenter;
import com.mt.marryyou.module.hunt.request.ReportRequest;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BasePhotoActivity<ReportView, ReportPresenter> implements ReportView, AdapterView.OnItemClickListener {
    /**
     * Intent extra holding the uid of the reported user; onCreate reads it into mUid, which
     * buildRequest sends unchanged as the target, null if the extra was absent.
     */
    public static final String EXTRA_KEY_UID = "extra_key_uid";

    /**
     * Photo cap used by both picker quotas and by getMaxCount, which decides when the placeholder
     * comes back after a delete.
     */
    private static final int MAX_COUNT = 6;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_word_count)
    TextView tv_count;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    WheelViewDialog wheelViewDialog;
    /**
     * Photos actually sent, rebuilt on every submit with remote images swapped for cached local
     * files; onUploadPhotosSuccess checks this list and buildRequest turns it into the pic JSON.
     */
    List<StatefulPhotoModel> uploadPhotoModels = new ArrayList<>();
    /**
     * Snapshot of the text before each edit, put back when an edit pushes the count past 500.
     */
    private String beforeTextChanged;
    private String mUid;

    @Override
    public void setTitle() {
        tvTitle.setText("举报");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
    }

    @NonNull
    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_report);
        EventBus.getDefault().register(this);
        mUid = getIntent().getStringExtra(EXTRA_KEY_UID);
        // Grid taps go to onItemClick, which tells the placeholder apart from real photos.
        mGvPhotos.setOnItemClickListener(this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows 0/500 at once without counting.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_count.setText("0/500");
                    return;
                }
                // The limit applies to SystemUtil.statisticsWordCount, not to the raw character
                // length.
                int length = SystemUtil.statisticsWordCount(s.toString());
                if (length > 500) {
                    // setText fires this watcher again; that pass sees the restored text, which
                    // had passed the check before, and refreshes the counter.
                    et_content.setText(beforeTextChanged);
                    ToastUtil.showToast(ReportActivity.this, R.string.word_exceed);
                } else {
                    tv_count.setText(length + "/500");
                }

            }
        });
    }

    @OnClick({R.id.iv_add_photo, R.id.rl_report, R.id.tv_left, R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_photo:
                //预备添加图片
                hideKeyBoard();
                // Picker quota is the free room left, not counting the placeholder. For example, 2
                // photos leave 6 - 2 = 4 photos to choose.
                int photoCount = mPhotosAdapter.getCount() - (mPhotosAdapter.contains(addSpm) ? 1 : 0);
                if (photoCount < MAX_COUNT) {
                    int count = MAX_COUNT - photoCount;
                    showSelectPicWindow(count);
                } else {
                    ToastUtil.showToast(this, "已达到最大张数");
                }
                break;

            case R.id.rl_report:
                // Report types come from a string array resource; the chosen value comes back
                // through WheelViewEvent.
                String[] reportArr = getResources().getStringArray(R.array.report_array);
                ArrayList<String> reportDatas = new ArrayList<>(Arrays.asList(reportArr));
                showWheelViewDialog(R.id.rl_report, reportDatas);
                break;

            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_right:
                //提交图片
                uploadPhoto();
                break;
        }
    }

    /**
     * EventBus main-thread callback that stores the chosen type in tv_report, which validate
     * requires and buildRequest sends as the report type.
     */
    public void onEventMainThread(WheelViewEvent event) {
        tv_report.setText(event.getValue1());
    }

    /**
     * 展示滑轮dialog
     */
    private void showWheelViewDialog(int type, ArrayList<String> wheelViewDatas) {
        // The dialog and its arguments are built once, so later calls reuse the first type and
        // list.
        if (wheelViewDialog == null) {
            wheelViewDialog = new WheelViewDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("args_type", type);
            bundle.putSerializable("args_data1", wheelViewDatas);
            wheelViewDialog.setArguments(bundle);
        }
        // The isAdded check stops a second tap from showing the same fragment twice.
        if (!wheelViewDialog.isAdded()) {
            wheelViewDialog.show(getSupportFragmentManager(), "WheelViewDialog");

        }
    }


    /**
     * 获得fake
     */
    @Override
    protected StatefulPhotoModel getAddPhotoModel() {
        // Builds the placeholder tile, whose path names a drawable instead of a file, with
        // watermarking off.
        PhotoModel photoMode = new PhotoModel();
        String addpath = "drawable:my_feedback_photo";
        photoMode.setOriginalPath(addpath);
        StatefulPhotoModel addSpm = new StatefulPhotoModel(photoMode);
        addSpm.setNeedWatermark(false);
        return addSpm;
    }

    /**
     * 验证
     */
    private boolean validate() {
        // Checks run in order, so only the first problem is toasted; a description of only
        // whitespace fails because it is trimmed.
        boolean isValidate = false;
        String report = tv_report.getText().toString();
        if (TextUtils.isEmpty(report)) {
            ToastUtil.showToast(this, "请选择举报类型");
        } else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtil.showToast(this, "请描述您遇到的问题");
        } else {
            isValidate = true;
        }
        return isValidate;
    }

    /**
     * 获得图片之后，告诉gridview预备添加图片
     */
    @Override
    public void preAddPhoto() {
        super.preAddPhoto();
        // Hides the large add area once picked photos are about to show in the grid.
        rl_add.setVisibility(View.GONE);
    }

    /**
     * Submit path: validate, drop the placeholder, map remote images to cached files, then upload
     * or commit directly.
     */
    private void uploadPhoto() {
        if (!validate()) {
            return;
        }
        uploadPhotoModels.clear();
        // Real photo count; for example 3 photos plus the placeholder give 4 - 1 = 3 loop steps.
        int size = mPhotosAdapter.getCount();
        if (mPhotosAdapter.contains(addSpm)) {
            //如果图片集合中包含假图的话，用户能够上传的图片张数应该减一
            size = mPhotosAdapter.getCount() - 1;
        }

        List<StatefulPhotoModel> statefulPhotoModels = mPhotosAdapter.getData();
        // size was taken before this removal, so it matches the list with the placeholder gone.
        if (mPhotosAdapter.contains(addSpm)) {
            statefulPhotoModels.remove(addSpm);
        }

        // With no photos the request is sent at once, and uploadPhotoModels, already cleared,
        // yields an empty pic list.
        if (statefulPhotoModels.isEmpty()) {
            commitData();
            return;
        }
        //如果能到这里，就一定有图片。
        boolean isSuccess = true;
        for (int i = 0; i < size; i++) {
            // Paths starting with http, which includes https, are remote images that must come
            // from the disk cache.
            if (statefulPhotoModels.get(i).getPhotoModel().getOriginalPath().startsWith("http")) {
                //网络图片从磁盘缓存中取本地文件
                File file = ImageLoader.getInstance().getDiskCache()
                        .get(statefulPhotoModels.get(i).getPhotoModel().getOriginalPath());
                // An uncached image blocks the upload, but the loop goes on, so the toast can show
                // once for each missing file.
                if (file != null && file.exists()) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(file.getPath());
                    StatefulPhotoModel newStatefulPhotoModel = new StatefulPhotoModel(photoModel);
                    uploadPhotoModels.add(newStatefulPhotoModel);
                } else {
                    ToastUtil.showToast(this, "图片加载失败，请重试");
                    isSuccess = false;
                }
            } else {
                uploadPhotoModels.add(statefulPhotoModels.get(i));
            }
        }
        if (isSuccess) {
            // The presenter reports progress through onUploadPhotosSuccess or showError.
            presenter.uploadPhoto(uploadPhotoModels);
        }
    }

    @Override
    public void showLoading() {
        // The waiting dialog is closed in showError, or in onUploadPhotosSuccess when an upload
        // failed.
        showWaitingDialog();
    }

    /**
     * 如果有假添加，点击打开添加图片dialog
     *
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //如果图片集合中包含假图 且被点击的条目是最后一个  那么弹出图片选择控件
        if (mPhotosAdapter.contains(addSpm) && position == mPhotosAdapter.getCount() - 1) {
            hideKeyBoard();
            showSelectPicWindow(MAX_COUNT - mPhotosAdapter.getCount() + 1);
        } else {
            // Real photos open the preview; deletions made there return as AddPreviewDeleteEvent.
            preview(position);
        }
    }

    @Override
    protected void setWatermark(StatefulPhotoModel statefulPhotoModel) {
        // Report photos are never watermarked.
        statefulPhotoModel.setNeedWatermark(false);
    }

    public void onEventMainThread(AddPreviewDeleteEvent event) {
        // Positions past the end are ignored. After a removal the placeholder returns if there is
        // room, e.g. 6 full photos minus one gives 5 < 6, so it is added again.
        if (mPhotosAdapter.getCount() - 1 >= event.getPosition()) {
            mPhotosAdapter.remove(event.getPosition());
            if (mPhotosAdapter.getCount() < getMaxCount() && !mPhotosAdapter.contains(addSpm)) {
                mPhotosAdapter.add(addSpm);
            }
        }

        showOrHideGv();
    }

    /**
     * 大于1就显示gv，否则显示预备添加图片
     */
    @Override
    public void showOrHideGv() {
        // With the placeholder in the adapter, a count of 1 means no real photo yet, so the large
        // add area shows instead of the grid.
        if (mPhotosAdapter.getCount() > 1) {
            mGvPhotos.setVisibility(View.VISIBLE);
            rl_add.setVisibility(View.GONE);
        } else {
            mGvPhotos.setVisibility(View.GONE);
            rl_add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getMaxCount() {
        return MAX_COUNT;
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    /**
     * 图片上传成功之后的回调 在上传之前需要检验图片是否上传完毕
     */
    @Override
    public void onUploadPhotosSuccess() {
        // Returns until isUploadFinish reports the batch done; then the report is sent only if
        // isAllUploaded, otherwise just the waiting dialog closes.
        if (!isUploadFinish(uploadPhotoModels)) {
            return;
        }

        //如果上传图片都成功了
        if (isAllUploaded(uploadPhotoModels)) {
            commitData();
        } else {
            dismissWaitingDialog();
        }
    }

    @Override
    public void commitData() {
        // Used both after photo uploads and directly when there are no photos.
        presenter.commitData(buildRequest());
    }

    private ReportRequest buildRequest() {
        ReportRequest request = new ReportRequest();
        //图片信息

        String uploadJson = SystemUtil.buildPicJson(uploadPhotoModels);
        request.setPics(uploadJson);

        // Trimmed the same way validate checks it.
        request.setRemark(et_content.getText().toString().trim());
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        request.setReportType(tv_report.getText().toString());
        request.setConfigure(MYApi.getDevice());
        request.setToUid(mUid);

        return request;
    }


    @Override
    public void onCommitDataSuccess(String msg) {
        // Shows the server's message, then closes the screen.
        ToastUtil.showToast(this, msg);
        finish();
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
