/*
 * Sends a batch of texts, each tagged with a position, to the server and reports the outcome to a
 * caller-supplied listener. Unlike the presenter-based tasks, it calls a Retrofit API object
 * directly. postTopDay builds a position-to-text map, subscribes on the IO scheduler and delivers
 * the result on the main thread. The live subscription is kept so onDestroy can cancel it.
 * showError and onSuccess forward to whichever listener the latest call stored.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.PostTopDayResponse;
import com.selmetix.base.task.api.PostTopDayTaskApi;
import com.selmetix.base.task.presenter.PostTopDayTaskPresenter;
import com.selmetix.base.task.subscriber.PostTopDayTaskSubscriber;
import com.selmetix.base.v.PostTopDayView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostTopDayTask extends BaseLayout<PostTopDayTaskPresenter> implements PostTopDayView {
    private OnLoadListener<PostTopDayResponse> listener;
    private Subscription mSubscription;
    PostTopDayTaskApi mPostTopDayTaskApi;
    /**
     * Rebuilt on every call, so keys from an earlier post never carry into the next request.
     */
    private Map<String, String> params = new HashMap<>();

    public PostTopDayTask(Activity activity) {
        super(activity);
        mPostTopDayTaskApi = new ProviderModule().provideRetrofit().create(PostTopDayTaskApi.class);
    }

    public void postTopDay(List<String> texts, int[] postLocation, OnLoadListener<PostTopDayResponse> listener) {
        this.listener = listener;
        // The subscriber is built around this view rather than going through a presenter.
        PostTopDayTaskSubscriber subscriber = new PostTopDayTaskSubscriber(this);
        params = new HashMap<>();
        // postLocation must hold at least texts.size() entries. For example, texts ["a","b"] with
        // postLocation {3,5} yields {"3":"a","5":"b"}, and a repeated position keeps only the
        // later text.
        for (int i = 0; i < texts.size(); i++) {
            params.put("" + postLocation[i], texts.get(i));
        }
        mSubscription = mPostTopDayTaskApi.post(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // The base error handling runs first, then the listener is told.
        super.showError(errCode, errMsg);
        listener.onError(new ErrorBean(errCode,errMsg));
    }

    @Override
    public void onSuccess(PostTopDayResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the call when nothing was ever posted or the stream has already ended.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
