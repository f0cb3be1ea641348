/*
 * Fragment counterpart of LifecycleActivity. Its Lifecycle is created in onViewCreated,
 * pause-scoped subscriptions are cancelled in onPause, and destroy-scoped subscriptions and API
 * tasks are torn down in onDestroyView, so they last as long as the fragment's view.
 */
package com.selmetix.base.lifecycle;

import android.os.Bundle;
import android.view.View;

import com.selmetix.base.BaseFragment;
import com.selmetix.base.mvp.view.BaseLayout;

import rx.Subscription;
import rx.functions.Action1;

public abstract class LifecycleFragment extends BaseFragment {

    private Lifecycle mLifecycle;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new Lifecycle is made for each view creation; the create helpers below hit a null
        // field if they are called before this runs.
        mLifecycle = new Lifecycle();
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
    }

    @Override
    public <T extends View> T $(int id) {
        // Looks up the id in the fragment's own root view rather than in the activity.
        return getView().findViewById(id);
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
}
