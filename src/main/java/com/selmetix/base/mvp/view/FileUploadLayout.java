/*
 * Uploads one or more files through an UploadFilePresenter that it creates and attaches in its
 * constructor. It reports the outcome to a per-call listener or, when none is given, as an
 * UploadFileEvent on RxBus. uploadFile stores the listener and the request's file list, then runs
 * the presenter, and the view callbacks read those two fields. A new upload therefore replaces the
 * state of an earlier one. Full success yields a response of uploaded URLs, while errors and
 * partial failures give ErrorBean codes -1 and -2. onDestory detaches the presenter.
 */
package com.selmetix.base.mvp.view;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.mvp.presenter.UploadFilePresenter;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.UploadFileResponse;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UploadChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：用于上传一个或多个文件的view
 */
public class FileUploadLayout extends BaseLayout implements UploadFileView {

    /**
     * 如果未在外层实现
     * {@link BaseLayout.OnLoadListener}
     * 则直接发送事件{@link UploadFileEvent}
     */
    private BaseLayout.OnLoadListener<UploadFileResponse> mListener;
    /**
     * Files of the current request, read by the progress callback, the all-uploaded check and the
     * URL collection.
     */
    private List<UploadFile> mAllUploadFile;

    UploadFilePresenter mUploadFilePresenter;

    public FileUploadLayout(Activity context) {
        super(context);
        UploadFileUsecase usecase = new UploadFileUsecase();
        mUploadFilePresenter = new UploadFilePresenter(usecase);
        mUploadFilePresenter.attachView(this);
    }

    /**
     * With a null listener, results go out as UploadFileEvent posts on RxBus.
     */
    public void uploadFile(UploadFileRequest request) {
        uploadFile(request, null);
    }

    public void uploadFile(final UploadFileRequest request, OnLoadListener<UploadFileResponse> listener) {
        mListener = listener;
        mAllUploadFile = request.getUploadFileList();

        mUploadFilePresenter.execute(request);
    }

    @Override
    public void onUploadError(String u) {
        // The toast shows whether or not a listener is set, and the bus event carries null files
        // to signal failure.
        ToastUtil2.showToast(mActivity,"上传失败，请重试！");
        if (mListener != null) {
            mListener.onError(new ErrorBean(-1, "上传失败，请重试！"));
        } else {
            RxBus.getInstance().post(new UploadFileEvent(null));
        }
    }

    @Override
    public void onUploadFileProgress() {
        // Only listeners extending OnFileUploadListener receive progress; plain listeners and bus
        // subscribers get none.
        if (mListener instanceof FileUploadLayout.OnFileUploadListener) {
            ((OnFileUploadListener) mListener).onProgress(mAllUploadFile);
        }
    }

    @Override
    public void onUploadFileReturn() {
        // Success needs UploadChecker to find every file uploaded; for example, two of three
        // uploaded falls to the error branch with code -2.
        if (UploadChecker.isAllUploaded(mAllUploadFile)) {
            if (mListener != null) {
                UploadFileResponse response = new UploadFileResponse();
                // One URL per file, in the order of the request's list.
                List<String> list  = new ArrayList<>();
                for (UploadFile file : mAllUploadFile) {
                    list.add(file.getUploadedUrl());
                }
                response.setUploadedUrls(list);
                mListener.onSuccess(response);
            } else {
                // Bus subscribers get the UploadFile objects themselves rather than a list of
                // URLs.
                RxBus.getInstance().post(new UploadFileEvent(mAllUploadFile));
            }
        } else {
            if (mListener != null) {
                mListener.onError(new ErrorBean(-2, "部分上传失败"));
            } else {
                RxBus.getInstance().post(new UploadFileEvent(null));
            }
        }
    }

    public void onDestory() {
        if (mUploadFilePresenter != null) {
            mUploadFilePresenter.detachView(false);
        }
    }

    /**
     * A listener that also receives progress; passed to uploadFile, its onProgress gets the
     * current file list.
     */
    public static abstract class OnFileUploadListener implements BaseLayout
            .OnLoadListener<UploadFileResponse> {
        /**
         * 文件上传进度
         *
         * @param list
         */
        public abstract void onProgress(List<UploadFile> list);
    }
}
