/*
 * Wraps a FragmentActivity around a Lifecycle object that ties Rx subscriptions and API tasks to
 * this activity's callbacks. Subscriptions made through createPauseSubscription are handed to
 * unsubscribeList on every onPause, those made through createDestroySubscription on onDestroy,
 * when API tasks are also destroyed. mLifecycle exists only from onCreate onward, so the helper
 * methods must not be called earlier.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selmetix.base.lifecycle.Lifecycle;
import com.selmetix.base.mvp.view.BaseLayout;

import rx.Subscription;
import rx.functions.Action1;

public class LifecycleFragmentActivity extends FragmentActivity {
    protected Lifecycle mLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate and before any subclass code that follows its own super
        // call.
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
     * Passes this activity as the owner, so the task is cleaned up by destroyApiTasks in
     * onDestroy.
     */
    protected <Task extends BaseLayout> Task createApiTask(Class<Task> className) {
        return mLifecycle.createApiTask(this, className);
    }

    protected <T> Subscription createPauseSubscription(Class<T> oneEventClass, Action1<T> eventAction) {
        return mLifecycle.createPauseSubscription(oneEventClass, eventAction);
    }

    protected <T> Subscription createDestroySubscription(Class<T> oneEventClass, Action1<T> eventAction) {
        return mLifecycle.createDestroySubscription(oneEventClass, eventAction);
    }
}
