/*
 * Uploads one or more files through an UploadFilePresenter it creates and attaches in its
 * constructor, and reports every outcome to one callback fixed at construction. uploadFile saves
 * the request's file list, and the progress and completion callbacks pass that list on. A finished
 * upload counts as success only if UploadChecker finds every file uploaded. Errors and partial
 * failures also show a toast. onDestroy detaches the presenter.
 */
package com.selmetix.base.mvp.view;

import android.app.Activity;

import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.presenter.UploadFilePresenter;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UploadChecker;

import java.util.List;

/**
 * 作用：用于上传一个或多个文件的view
 */
public class FileUploadLayout2 extends BaseLayout implements UploadFileView {

    /**
     * 上传文件回调函数
     */
    public interface OnUploadFileCallback {

        /**
         * 上传失败
         *
         * @param errMsg
         */
        void onError(String errMsg);

        /**
         * 上传进度
         *
         * @param uploadFiles
         */
        void onProgress(List<UploadFile> uploadFiles);
        /**
         * 上传成功
         *
         * @param uploadFiles
         */
        void onSuccess(List<UploadFile> uploadFiles);
    }

    /**
     * 简单的上传回调，出错时隐藏加载框
     */
    public static class SimpleUploadFileCallback implements OnUploadFileCallback{

        /**
         * Hides the operation loading dialog on failure, so callers that showed it need no error
         * handling of their own.
         */
        @Override
        public void onError(String errMsg) {
            LoadingDialogHelper.hideOpLoading();
        }

        /**
         * Progress and success do nothing unless a subclass overrides them.
         */
        @Override
        public void onProgress(List<UploadFile> uploadFiles) {

        }

        @Override
        public void onSuccess(List<UploadFile> uploadFiles) {

        }
    }

    private OnUploadFileCallback callback;
    private List<UploadFile> mAllUploadFile;

    private UploadFilePresenter mUploadFilePresenter;

    /**
     * The callback is called without a null check, so it must be non-null.
     */
    public FileUploadLayout2(Activity context, OnUploadFileCallback callback) {
        super(context);
        UploadFileUsecase usecase = new UploadFileUsecase();
        mUploadFilePresenter = new UploadFilePresenter(usecase);
        mUploadFilePresenter.attachView(this);
        this.callback = callback;
    }

    public void uploadFile(final UploadFileRequest request) {
        mAllUploadFile = request.getUploadFileList();
        mUploadFilePresenter.execute(request);
    }

    @Override
    public void onUploadError(String u) {
        // The toast text is fixed, while the callback receives the raw error string.
        ToastUtil2.showToast(mActivity, "上传失败，请重试！");
        callback.onError(u);
    }

    @Override
    public void onUploadFileProgress() {
        // Passes the list from the last uploadFile call, so the callback sees the files' current
        // state.
        callback.onProgress(mAllUploadFile);
    }

    @Override
    public void onUploadFileReturn() {
        // A partial failure goes to onError with a fixed message, not to onSuccess with the
        // partial list.
        if (UploadChecker.isAllUploaded(mAllUploadFile)) {
            callback.onSuccess(mAllUploadFile);
        } else {
            ToastUtil2.showToast(mActivity, "部分上传失败");
            callback.onError("部分上传失败");
        }
    }

    @Override
    public void onDestroy() {
        if (mUploadFilePresenter != null) {
            mUploadFilePresenter.detachView(false);
        }
    }
}
