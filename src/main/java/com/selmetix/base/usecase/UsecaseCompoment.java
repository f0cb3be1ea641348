package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Pairs a use case with the observer that receives its results, and keeps the running calls so
 * they can be cancelled when the view goes.
 */
public class UsecaseCompoment<Q extends BaseRequest, R extends BaseResponse> {
    private final Observer<R> mObserver;
    private final Usecase<Q, R> mUsecase;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public UsecaseCompoment(Observer<R> observer, Usecase<Q, R> usecase) {
        mObserver = observer;
        mUsecase = usecase;
    }

    @SuppressWarnings("unchecked")
    public void execute(BaseRequest request) {
        Subscription subscription = mUsecase.execute((Q) request, mObserver);
        mSubscriptions.add(subscription);
    }

    @SuppressWarnings("unchecked")
    public Observable<R> observable(BaseRequest request) {
        return mUsecase.buildUsecaseObservable((Q) request).observeOn(AndroidSchedulers.mainThread());
    }

    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
