package com.selmetix.base.usecase;

import com.selmetix.base.api.UploadApi;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.UploadFileResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Uploads the request's files one after the other; the stream carries each file's progress
 * reports and its final answer, and completes when the last file is done.
 */
public class UploadFileUsecase extends Usecase<UploadFileRequest, UploadFileResponse> {
    private final UploadApi mUploadApi = new UploadApi();

    @Override
    public Observable<UploadFileResponse> buildUsecaseObservable(UploadFileRequest request) {
        return Observable.from(request.getUploadFileList())
                .concatMap(mUploadApi::upload)
                .subscribeOn(Schedulers.io());
    }
}
