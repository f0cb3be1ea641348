/*
 * Collects a feedback description, an optional phone number and up to six photos, then submits
 * them through FeedbackPresenter in stages. Submit first validates the description. If photos are
 * present, the presenter uploads them and reports back through uploadPhotoSuccess. With no photos,
 * or once every photo has uploaded, commitOrUploadFile zips the Easemob log folder if one exists
 * and uploads it, keeping the returned URL. commitData then sends a JSON array of photo URLs with
 * the phone, the description and that URL. Photos come from the album picker's result and are
 * removed through AddPreviewDeleteEvent; the EventBus registration made in init is released in
 * onDestroy.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.adapter.CertAdapter;
import com.mt.marryyou.module.mine.event.AddPreviewDeleteEvent;
import com.mt.marryyou.module.mine.presenter.FeedbackPresenter;
import com.mt.marryyou.module.mine.view.FeedbackView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.Navigetor;
import com.photoselector.model.PhotoModel;
import com.selmetix.baselib.C;
import com.selmetix.baselib.utils.ZipUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter> implements FeedbackView {
    private static final String TAG = "FeedbackActivity";
    /**
     * Request code that links the album picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 1024;
    /**
     * Cap on photos in the grid; the picker is asked only for the remaining slots.
     */
    private static final int MAX_COUNT = 6;

    /**
     * Stays empty unless the log zip uploads; it is then sent empty when there is no log folder or
     * zipping fails.
     */
    private String mEasemobLogUrl = "";
    /**
     * Time of the last accepted submit tap; it starts at 0, so the first tap always passes.
     */
    private long mLastTime;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.gv_photos)
    GridView gv_photos;
    CertAdapter adapter;

    @Override
    public void setTitle() {
        tvTitle.setText("意见反馈");
        tvRight.setText("提交");
    }

    @NonNull
    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_feedback);
        init();
    }

    private void init() {
        // Registration lets onEventMainThread receive AddPreviewDeleteEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        adapter = new CertAdapter(this, R.layout.mine_item_feedback);
        gv_photos.setAdapter(adapter);
    }

    @OnClick({R.id.iv_feedback_photo, R.id.tv_right, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_feedback_photo:
                if (adapter.getCount() < MAX_COUNT) {
                    // For example, with 4 photos already in the grid the picker allows 2 more.
                    int maxSelectorCount = MAX_COUNT - adapter.getCount();
                    Navigetor.navigateToCustomAlbum(this, REQUEST_CODE_ALBUM, maxSelectorCount);
                } else {
                    ToastUtil.showToast(this, "已达到最大张数");
                }
                break;
            case R.id.tv_right:
                if (canClick()) {
                    uploadPhoto();
                }
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * Accepts a tap only when more than 1000 ms have passed since the last accepted one, and
     * rejected taps do not reset the timer. For example, taps at t, t+600 and t+1200 ms are
     * accepted, rejected and accepted.
     */
    public boolean canClick() {
        boolean b = false;
        if ((System.currentTimeMillis() - mLastTime) > 1000) {
            mLastTime = System.currentTimeMillis();
            b = true;
        }
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ALBUM:
                    if (data != null && data.getExtras() != null) {
                        // The picker returns its selection as a serializable list under "photos";
                        // each entry is wrapped in a StatefulPhotoModel before it reaches the
                        // grid.
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        List<StatefulPhotoModel> filterdPhotos = new ArrayList<>();
                        boolean exceedLimit = false;
                        if (photos != null && !photos.isEmpty()) {
                            for (int i = 0; i < photos.size(); i++) {
                                StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                                filterdPhotos.add(photoModel);
                            }
                            if (exceedLimit) {
                                ToastUtil.showToast(this, "过滤了大于5M的图片");
                            }
                            // New photos are appended after those already in the grid.
                            adapter.addAll(filterdPhotos);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadPhoto() {
        if (validate()) {
            if (adapter.getCount() == 0) {
                // With no photos, the flow skips straight to the log upload and commit stage.
                commitOrUploadFile();
            } else {
                // Results come back through uploadPhotoSuccess, which moves on only once the photo
                // list reports that uploading has finished.
                presenter.uploadPhoto(adapter.getData());
            }
        }
    }

    private void commitOrUploadFile() {
        // The log folder is named by the Easemob app key and sits under the app's external data
        // path on /sdcard.
        String logFilePath = "/sdcard/Android/data/" + AppUtil.getAppPackageName(this) + "/" + C.Key.EASEMOB_APP_KEY;
        String dirLogStr = logFilePath + "/log/";
        String dirLogZipStr = logFilePath + "/log.zip";
        File existZipFile = new File(dirLogZipStr);
        // Any earlier zip is deleted first so ZipUtil writes a fresh archive; the result of the
        // delete is only logged.
        if (existZipFile.exists()) {
            boolean isDelete = existZipFile.delete();
            Log.e(TAG, "isDelete:" + isDelete);
        }
        File dir = new File(dirLogStr);
        File zipFile = null;
        if (dir.exists()) {
            zipFile = ZipUtil.zip(dirLogStr);
            // If zipping fails, the feedback is submitted without a log URL.
            if (zipFile == null) {
                commitData();
            } else {
                presenter.uploadFile(zipFile);
            }
        } else {
            commitData();
        }
    }

    /**
     * Only the description is required; the phone number may be empty.
     */
    private boolean validate() {
        boolean b = true;
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            b = false;
            ToastUtil.showToast(this, "请完善问题描述");
        }
        return b;
    }

    @Override
    public void uploadPhotoSuccess() {
        // If the finished list fails isAllUploaded, the dialog is hidden and nothing is submitted,
        // so the user must tap submit again.
        if (isUploadFinish(adapter.getData())) {
            if (isAllUploaded(adapter.getData())) {
                commitOrUploadFile();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData() {
        // For two photos with URLs a and b this builds [{"pic":"a"},{"pic":"b"}]; with no photos
        // the string stays empty.
        StringBuilder pics = new StringBuilder();
        if (adapter.getCount() != 0) {
            pics.append("[");
            for (int i = 0; i < adapter.getData().size(); i++) {
                pics.append("{");
                pics.append("\"");
                pics.append("pic");
                pics.append("\"");
                pics.append(":");
                pics.append("\"");
                pics.append(adapter.getData().get(i).getUrl());
                pics.append("\"");
                pics.append("},");
            }
            // Removes the comma left after the last object.
            pics.deleteCharAt(pics.length() - 1);
            pics.append("]");
        }
        presenter.commitData(pics.toString(), et_phone.getText().toString().trim(), et_content.getText().toString().trim(), mEasemobLogUrl);
    }

    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "提交成功，感谢您的反馈我们会尽快回复您");
        finish();
    }

    @Override
    public void showLoading() {
        // Keeps the presenter's stages from stacking a second waiting dialog.
        if (!isWaitingDialogShowing()) {
            showWaitingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    @Override
    public void onUploadFileSuccess(String url) {
        // Stores the log URL before commitData reads it.
        mEasemobLogUrl = url;
        commitData();
    }

    @Override
    public void onUploadFileError() {
        // A failed log upload stops the submission; tapping submit again restarts the sequence
        // from uploadPhoto.
        dismissWaitingDialog();
        ToastUtil.showToast(this, "上传失败，请重试");
    }


    public void onEventMainThread(AddPreviewDeleteEvent event) {
        int position = event.getPosition();
        // Removes the photo at the position carried by the event.
        adapter.remove(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
