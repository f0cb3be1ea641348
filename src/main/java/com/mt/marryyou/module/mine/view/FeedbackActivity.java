/*
 * Collects a problem description, an optional phone number and up to MAX_COUNT photos, uploads the
 * photos through the presenter, then submits everything as one request. Tapping the photo button
 * opens a custom album that may return only the number of free slots. The picked photos come back
 * in onActivityResult, where each one is wrapped and appended to the grid adapter. Submitting
 * first validates the description. With no photos it commits at once; otherwise the presenter
 * uploads the adapter's data and uploadPhotoSuccess decides when to commit. commitData turns the
 * adapter's URLs into a JSON-style array and hands it to the presenter with the trimmed text
 * fields.
 */
package com.mt.marryyou.module.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.mine.adapter.CertAdapter;
import com.mt.marryyou.module.mine.presenter.FeedbackPresenter;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;
import com.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */

public class FeedbackActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter> implements FeedbackView {

    @Bind(R.id.gv_photos)
    GridView gv_photos;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_content)
    EditText et_content;
    /**
     * Request code that onActivityResult matches to recognise the album result.
     */
    private final static int REQUEST_CODE_ALBUM = 1024;//相册
    CertAdapter adapter;
    /**
     * Upper limit on photos; the album is asked for MAX_COUNT minus the current count, so with 4
     * photos already added it may return at most 2.
     */
    private final static int MAX_COUNT = 6;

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
        adapter = new CertAdapter(this, R.layout.mine_item_feedback);
        gv_photos.setAdapter(adapter);
    }

    @OnClick({R.id.tv_right, R.id.iv_feedback_photo, R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                uploadPhoto();
                break;
            case R.id.iv_feedback_photo:
                // Opens the album only while slots remain; at 6 photos it shows a "maximum
                // reached" toast instead.
                if (adapter.getCount() < MAX_COUNT) {
                    int num = MAX_COUNT - adapter.getCount();
                    Navigetor.navigateToCustomAlbum(this, REQUEST_CODE_ALBUM, num);
                } else {
                    ToastUtil.showToast(this, "已达到最大张数");
                }
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick leaves the adapter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ALBUM://从相册选取后
                    if (data != null && data.getExtras() != null) {
                        // The picked photos arrive as a serializable list under the "photos"
                        // extra; a missing or empty list adds nothing.
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (photos != null && !photos.isEmpty()) {
                            boolean exceedLimit = false;
                            List<StatefulPhotoModel> filterdPhotos = new ArrayList<>();
                            for (int i = 0;i < photos.size();i++) {
                                StatefulPhotoModel photoModel = new StatefulPhotoModel(photos.get(i));
                                filterdPhotos.add(photoModel);
                            }
                            if (exceedLimit){
                                ToastUtil.showToast(this, "过滤了大于5M的图片");
                            }
                            // Appends to the photos already in the grid rather than replacing
                            // them.
                            adapter.addAll(filterdPhotos);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Submit entry point. A failed validation stops here, and with zero photos the upload step is
     * skipped and the data is committed directly.
     */
    @Override
    public void uploadPhoto() {
        if (validate()) {
            if (adapter.getCount() == 0) {
                commitData();
            } else {
                ((FeedbackPresenter) presenter).uploadPhoto(adapter.getData());
            }
        }
    }

    /**
     * The blank check runs first so that empty input gets its own message. After that, the trimmed
     * text must have at least 20 characters, so 19 characters is rejected and 20 passes.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtil.showToast(this, "请完善问题描述");
            return false;
        }
        if (et_content.getText().toString()
                .trim().length() < 20) {
            ToastUtil.showToast(this, "请完善问题描述,至少20字");
            return false;
        }
        return true;
    }


    /**
     * Does nothing until isUploadFinish holds for the adapter's data. Then it commits if
     * isAllUploaded also holds; otherwise it only closes the waiting dialog, and the user has to
     * submit again.
     */
    @Override
    public void uploadPhotoSuccess() {
        if (isUploadFinish(adapter.getData())) {
            if (isAllUploaded(adapter.getData())) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void commitData() {
        StringBuilder pics = new StringBuilder();
        // With no photos, pics stays an empty string. With URLs a and b it becomes
        // [{"pic":"a"},{"pic":"b"}].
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
                pics.append("}");
                pics.append(",");
            }
            // Removes the comma left after the last element before the array is closed.
            pics.deleteCharAt(pics.length() - 1);
            pics.append("]");
        }
        presenter.commitData(pics.toString(), et_phone.getText().toString().trim(), et_content.getText().toString().trim());
    }

    /**
     * Closes the waiting dialog, confirms with a toast and leaves the screen.
     */
    @Override
    public void commitDataSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "您的反馈已提交");
        finish();
    }

    @Override
    public void showLoading() {
        // The check stops a second waiting dialog from stacking when showLoading is called again
        // during a multi-step submit.
        if (!isWaitingDialogShowing()) {
            showWaitingDialog();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }
}
