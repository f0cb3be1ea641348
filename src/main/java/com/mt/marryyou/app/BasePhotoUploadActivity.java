/*
 * Uploads the photos chosen in the BasePhotoActivity grid through UploadPhotosPresenter, shows a
 * percentage in the waiting dialog while it runs and calls commitData once the batch has fully
 * succeeded. uploadPhotos copies the grid, without the add tile, into allUploadPics, and the
 * success callback checks that list to decide when the batch is done.
 */
package com.mt.marryyou.app;

import android.graphics.Color;
import android.view.View;

import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;
import com.mt.marryyou.module.mine.view.UploadPhotosView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePhotoUploadActivity<V extends UploadPhotosView, P extends UploadPhotosPresenter<V>> extends BasePhotoActivity<V, P> implements UploadPhotosView {
    protected List<StatefulPhotoModel> allUploadPics = new ArrayList<StatefulPhotoModel>();

    @Override
    public void setTitle() {
        tvTitle.setText("添加照片");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showWaitingDialog(Color.parseColor("#80000000"));
        // Progress text starts at 0%; updateProgress moves it from there.
        waitingProgressDialog.setUploadPercent("0%");
    }

    @Override
    public void uploadPhotos() {
        if (validate()) {
            // Rebuilt from scratch on each call, so a retry uploads the current grid and never the
            // add tile at its end.
            allUploadPics.clear();
            int count = mPhotosAdapter.getCount();
            if (mPhotosAdapter.contains(addSpm)) {
                count = mPhotosAdapter.getCount() - 1;
            }
            for (int i = 0; i < count; i++) {
                allUploadPics.add(mPhotosAdapter.getData().get(i));
            }
            beforeUploadPhotes();
            presenter.uploadPics(allUploadPics);
        }

    }

    protected void beforeUploadPhotes() {

    }

    public boolean validate() {
        boolean isFull = true;
        // A single item is taken to be the add tile alone, so it counts as no photo chosen.
        if (mPhotosAdapter.getData() == null || mPhotosAdapter.getData().size() == 1) {
            ToastUtil.showToast(this, "请选择照片");
            isFull = false;
        }
        return isFull;
    }

    @Override
    public void onUploadSuccess() {
        // Acts only when isUploadFinish holds for the whole list: commitData runs if isAllUploaded
        // also holds, otherwise the waiting dialog just closes.
        if (isUploadFinish(allUploadPics)) {
            if (isAllUploaded(allUploadPics)) {
                commitData();
            } else {
                dismissWaitingDialog();
            }
        }
    }

    @Override
    public void onUploadError() {
        // Marks the failure in the adapter, and only once the adapter's own isUploadFinish returns
        // true closes the dialog and shows a network error toast.
        mPhotosAdapter.onUploadError();
        if (mPhotosAdapter.isUploadFinish()) {
            dismissWaitingDialog();
            ToastUtil.showToast(this, "网络连接失败，请检查");
        }
    }

    @Override
    public void onUploadErrorClick(StatefulPhotoModel item) {
    }

    @Override
    public void noPicFound(final String path) {
        // Posted through UIThread, so the toast and the dialog change run there whatever thread
        // calls this.
        UIThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(BasePhotoUploadActivity.this, "照片不存在" + path);
                dismissWaitingDialog();
            }
        });

    }

    @Override
    public void updateProgress(long currentUploadSize, long totalSize) {
        // Ratio capped at 0.99 and "100%" rewritten as 99%, so this method never shows 100%; 995
        // of 1000 gives 0.995, which DecimalFormat rounds to "100%" and is shown as 99%, while
        // 1200 of 1000 is capped to 0.99.
        float profileRatio = (float) currentUploadSize / (float) totalSize;
        if (profileRatio > 1) {
            profileRatio = 0.99f;
        }
        DecimalFormat df = new DecimalFormat("0%");
        String percent = df.format(profileRatio);
        if (percent.equals("100%")) {
            percent = "99%";
        }
        LogUtils.e("Progress", "percent:" + percent);

        waitingProgressDialog.setUploadPercent(percent);
    }

    @Override
    public void showError(String msg) {

        ToastUtil.showToast(BasePhotoUploadActivity.this, msg);
        dismissWaitingDialog();
    }


}
