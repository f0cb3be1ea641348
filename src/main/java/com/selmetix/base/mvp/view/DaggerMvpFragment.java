package com.selmetix.base.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.Lifecycle;
import com.selmetix.base.utils.ToastUtil2;

import rx.Subscription;
import rx.functions.Action1;

/**
 * An MVP fragment built through Dagger: its component comes from the hosting activity (or from
 * createComponent), it is injected in onCreate, the presenter is the component's, and the view is
 * inflated from getLayoutRes. Like LifecycleFragment it keeps a Lifecycle for the api tasks and
 * event subscriptions it creates: pause-group subscriptions end in onPause, the rest and the tasks
 * with the view.
 */
public abstract class DaggerMvpFragment<V extends MvpView, P extends MvpPresenter<V>, C extends BaseMvpComponent<V, P>>
        extends MvpFragment<V, P> implements HasComponent<C> {

    private C mComponent;

    /**
     * Made in onCreate; replaced by a fresh one when the view goes, so a new view starts clean.
     */
    protected Lifecycle mLifecycle;

    protected abstract int getLayoutRes();

    /**
     * Runs the component's inject for this fragment.
     */
    protected abstract void inject();

    /**
     * The hosting activity's component; fragments with their own component override this.
     */
    @SuppressWarnings("unchecked")
    protected C createComponent() {
        return ((HasComponent<C>) getActivity()).getComponent();
    }

    @Override
    public C getComponent() {
        if (mComponent == null) {
            mComponent = createComponent();
        }
        return mComponent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle = new Lifecycle();
        inject();
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycle.unsubscribeList(mLifecycle.getSubscriptionsOnPause());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLifecycle.unsubscribeList(mLifecycle.getSubscriptionsOnDestroy());
        mLifecycle.destroyApiTasks();
        mLifecycle = new Lifecycle();
    }

    protected <Task extends BaseLayout<?>> Task createApiTask(Class<Task> taskClass) {
        return mLifecycle.createApiTask(getActivity(), taskClass);
    }

    protected <T> Subscription createPauseSubscription(Class<T> cl, Action1<T> action) {
        return mLifecycle.createPauseSubscription(cl, action);
    }

    protected <T> Subscription createDestroySubscription(Class<T> cl, Action1<T> action) {
        return mLifecycle.createDestroySubscription(cl, action);
    }

    /**
     * Ends a subscription that is still running (null is ignored).
     */
    protected void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Finds a view of the fragment's own view by id (null when there is no view).
     */
    public <T extends View> T $(int id) {
        View root = getView();
        return root == null ? null : root.<T>findViewById(id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public P createPresenter() {
        return getComponent().presenter();
    }

    public void showError(String errorMsg) {
        LoadingDialogHelper.hideOpLoading();
        if (getActivity() != null) {
            ToastUtil2.showToast(getActivity(), errorMsg);
        }
    }

    public void showError(int errorCode, String errorMsg) {
        showError(errorMsg);
    }

    public void showOpLoadingIndicator() {
        if (getActivity() != null) {
            LoadingDialogHelper.showOpLoading(getActivity());
        }
    }

    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }
}
