package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One server job: turns a request into a response stream, delivered on the main thread.
 */
public abstract class Usecase<Q extends BaseRequest, R extends BaseResponse> {

    public abstract Observable<R> buildUsecaseObservable(Q request);

    public Subscription execute(Q request, Observer<R> observer) {
        return buildUsecaseObservable(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
