/*
 * Activity base that owns a Lifecycle created in onCreate. It uses it to cancel pause-scoped RxBus
 * subscriptions in onPause, and destroy-scoped ones plus created API tasks in onDestroy.
 */
package com.selmetix.base.lifecycle;

import android.os.Bundle;

import com.selmetix.base.BaseActivity;
import com.selmetix.base.mvp.view.BaseLayout;

import rx.Subscription;
import rx.functions.Action1;

public class LifecycleActivity extends BaseActivity {

    protected Lifecycle mLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle = new Lifecycle();
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycle.unsubscribeList(mLifecycle.getSubscriptionsOnPause());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLifecycle.unsubscribeList(mLifecycle.getSubscriptionsOnDestroy());
        mLifecycle.destroyApiTasks();
    }

    /**
     * Tasks are built with the current activity and destroyed along with this activity; these
     * helpers need onCreate to have run first, because mLifecycle is null until then.
     */
    protected <Task extends BaseLayout> Task createApiTask(Class<Task> taskClass) {
        return mLifecycle.createApiTask(getActivity(), taskClass);
    }

    protected <T> Subscription createPauseSubscription(Class<T> cl, Action1<T> action) {
        return mLifecycle.createPauseSubscription(cl, action);
    }

    protected <T> Subscription createDestroySubscription(Class<T> cl, Action1<T> action) {
        return mLifecycle.createDestroySubscription(cl, action);
    }
}
