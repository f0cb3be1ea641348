/*
 * Tracks RxBus subscriptions and reflectively built BaseLayout tasks for one screen so they can be
 * torn down together. Subscriptions go into a pause set or a destroy set, depending on which
 * create method made them. The owning screen empties the pause set from onPause, and the destroy
 * set plus the task list from its teardown callback. unsubscribeAll clears both sets at once.
 */
package com.selmetix.base.lifecycle;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Lifecycle {

    /**
     * Filled by createDestroySubscription and emptied through unsubscribeList.
     */
    private Set<Subscription> mSubscriptionsOnDestroy = new HashSet<>();
    private Set<Subscription> mSubscriptionsOnPause = new HashSet<>();
    private List<BaseLayout> mApiTask = new ArrayList<>();

    public Set<Subscription> getSubscriptionsOnPause() {
        return mSubscriptionsOnPause;
    }

    public Set<Subscription> getSubscriptionsOnDestroy() {
        return mSubscriptionsOnDestroy;
    }

    /**
     * Defaults isMainThread to true, so the action runs on the Android main thread.
     */
    public <T> Subscription createPauseSubscription(Class<T> type, Action1<T> action) {
        return createPauseSubscription(type, action, true);
    }

    public <T> Subscription createPauseSubscription(Class<T> type, Action1<T> action, boolean isMainThread) {
        Subscription subscription = createSubscription(type, action, isMainThread);
        mSubscriptionsOnPause.add(subscription);
        return subscription;
    }

    private <T> Subscription createSubscription(Class<T> type, Action1<T> action) {
        return createSubscription(type, action, true);
    }

    /**
     * With isMainThread true, subscribing happens on the io scheduler and delivery on the main
     * thread; with false, no schedulers are applied and the bus observable is subscribed to as it
     * is.
     */
    private <T> Subscription createSubscription(Class<T> type, Action1<T> action, boolean isMainThread) {
        Observable<T> observable = RxBus.getInstance().toObservable(type);
        if (isMainThread) {
            observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return observable.subscribe(action);
    }

    public <T> Subscription createDestroySubscription(Class<T> type, Action1<T> action) {
        return createDestroySubscription(type, action, true);
    }

    public <T> Subscription createDestroySubscription(Class<T> type, Action1<T> action, boolean isMainThread) {
        Subscription subscription = createSubscription(type, action, isMainThread);
        mSubscriptionsOnDestroy.add(subscription);
        return subscription;
    }

    public <Task extends BaseLayout> Task createApiTask(Activity activity, Class<Task> taskClass) {
        Task task = null;
        try {
            // Needs a public constructor that takes exactly an Activity; any reflection failure is
            // printed, no task is recorded and null is returned.
            task = taskClass.getConstructor(Activity.class).newInstance(activity);
            mApiTask.add(task);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return task;
    }

    /**
     * Calls onDestroy on every task created through createApiTask, which detaches each one's
     * presenter.
     */
    public void destroyApiTasks() {
        for(BaseLayout task : mApiTask) {
            task.onDestroy();
        }
    }

    /**
     * Null or already unsubscribed entries are skipped, then the collection is cleared so it can
     * gather new subscriptions, for example after the screen resumes.
     */
    public void unsubscribeList(Collection<Subscription> subscriptionList) {
        for (Subscription subscription : subscriptionList) {
            unsubscribe(subscription);
        }
        subscriptionList.clear();
    }

    public void unsubscribeAll() {
        unsubscribeList(mSubscriptionsOnDestroy);
        unsubscribeList(mSubscriptionsOnPause);
    }

    private void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


}
