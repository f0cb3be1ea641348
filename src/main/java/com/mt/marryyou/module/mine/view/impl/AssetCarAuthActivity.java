/*
 * Drives car certification through HouseAuthPresenter. The title bar's right text calls
 * uploadCertPhoto, which snapshots the photo grid into mUploadPhotos. Each uploadCertPhotoSuccess
 * checks that snapshot, and commitData runs only once it is finished and fully uploaded.
 * mUploadPhotos is the state these steps share. With no photos picked, commitData runs at once.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mt.marryyou.app.BasePhotoActivity;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.mine.presenter.HouseAuthPresenter;
import com.mt.marryyou.module.mine.view.HouseAuthView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.utils.SystemUtil;
import com.peltaza.R;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Car certification: the car's brand and a description, with photos of its papers. The photos
 * are uploaded first, then the certification is sent for checking.
 */
public class AssetCarAuthActivity extends BasePhotoActivity<HouseAuthView, HouseAuthPresenter> implements HouseAuthView {
    TextView tv_state;
    TextView tv_state_tip;
    TextView tv_num;
    EditText et_disc;
    EditText tv_car_brand;
    TextView tv_auth_type_subtitles;
    TextView tv_auth_type;

    /**
     * Read from the type_auth extra in onCreate and passed unchanged as the first argument of
     * presenter.commitData.
     */
    private String type;
    /**
     * Rebuilt on each submit; both upload checks and the picture JSON sent by commitData read this
     * list.
     */
    private List<StatefulPhotoModel> mUploadPhotos = new ArrayList<>();

    @Override
    public HouseAuthPresenter createPresenter() {
        return new HouseAuthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type_auth");
        setContentView(R.layout.mine_activity_car_auth);
        // The extra may be absent; the status tip is set only when both the CarInfo and its car
        // auth part exist, otherwise the layout's text stays.
        CarInfo carInfo = (CarInfo) getIntent().getSerializableExtra("extra_info");
        if (carInfo != null && carInfo.getCarAuth() != null) {
            tv_state_tip.setText(carInfo.getCarAuth().getAuthDesc());
        }
    }

    @Override
    public void setTitle() {
        tvTitle.setText("车产认证");
        tvRight.setText("提交");
    }

    /**
     * Title bar handler: the left view closes the screen, and the right view, whose text setTitle
     * sets, starts the upload-then-commit sequence.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                uploadCertPhoto();
                break;
        }
    }

    @Override
    public void uploadCertPhoto() {
        // new ArrayList copies the adapter data, so removing addSpm below leaves the grid's own
        // list unchanged.
        mUploadPhotos = new ArrayList<>(mPhotosAdapter.getData());
        mUploadPhotos.remove(addSpm);
        // With no real photos there is nothing to wait for, so the form is committed at once with
        // mUploadPhotos empty.
        if (mUploadPhotos.isEmpty()) {
            commitData();
        } else {
            presenter.uploadPhoto(mUploadPhotos);
        }
    }

    @Override
    public void uploadCertPhotoSuccess() {
        // Runs after each reported upload; the commit happens only when both isUploadFinish and
        // isAllUploaded hold for the snapshot, so earlier calls do nothing.
        if (isUploadFinish(mUploadPhotos) && isAllUploaded(mUploadPhotos)) {
            commitData();
        }
    }

    @Override
    public void commitData() {
        // Every text field is trimmed before sending; the photos go as the JSON
        // SystemUtil.buildPicJson builds from mUploadPhotos.
        presenter.commitData(type, tv_state.getText().toString().trim(), tv_num.getText().toString().trim(),
                et_disc.getText().toString().trim(), SystemUtil.buildPicJson(mUploadPhotos),
                tv_car_brand.getText().toString().trim());
    }

    @Override
    public void commitDataSuccess() {
        // Closes the waiting dialog that showLoading opened, then shows the awaiting-check message
        // and leaves the screen.
        dismissWaitingDialog();
        ToastUtil.showToast(this, R.string.commit_success_need_check);
        finish();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /** A failed photo stays in the grid; tapping it does nothing here. */
    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
    }
}
