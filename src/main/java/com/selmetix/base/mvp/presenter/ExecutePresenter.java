package com.selmetix.base.mvp.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.usecase.UsecaseCompoment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Presenter that runs its registered use cases with a request. Subclasses register their use case
 * and subscriber in attachView; execute hands the request to each of them. Detaching cancels the
 * running calls; the use cases stay, so a task that detaches after each answer can execute again,
 * until the next attachView replaces them with the new view's.
 */
public class ExecutePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    protected final UsecaseManager manager = new UsecaseManager();

    public void execute(BaseRequest request) {
        manager.execute(request);
    }

    /**
     * The registered use case's answer to the request as a stream (delivered on the main thread),
     * for callers that handle it themselves instead of through the view.
     */
    public <R extends BaseResponse> Observable<R> observable(BaseRequest request) {
        return manager.observable(request);
    }

    @Override
    public void attachView(V view) {
        manager.clear();
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        manager.unsubscribe();
    }

    /**
     * The use cases of one presenter.
     */
    public static class UsecaseManager {
        private final List<UsecaseCompoment> mCompoments = new ArrayList<>();

        public void addUsecaseCompoment(UsecaseCompoment compoment) {
            mCompoments.add(compoment);
        }

        public void execute(BaseRequest request) {
            for (UsecaseCompoment compoment : new ArrayList<>(mCompoments)) {
                compoment.execute(request);
            }
        }

        @SuppressWarnings("unchecked")
        public <R extends BaseResponse> Observable<R> observable(BaseRequest request) {
            if (mCompoments.isEmpty()) {
                return Observable.empty();
            }
            return (Observable<R>) mCompoments.get(0).observable(request);
        }

        public void unsubscribe() {
            for (UsecaseCompoment compoment : mCompoments) {
                compoment.unsubscribe();
            }
        }

        public void clear() {
            unsubscribe();
            mCompoments.clear();
        }
    }
}
