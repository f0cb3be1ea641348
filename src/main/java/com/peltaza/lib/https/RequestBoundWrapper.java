/*
 * Ties an HttpTask to an Android Lifecycle so the task is cancelled when that lifecycle is
 * destroyed. The constructor observes the lifecycle of the bound object itself or, failing that,
 * of the Context that BoundUtil resolves from it. onDestroy cancels the task and then unbinds.
 * RequestConfigsCore also calls unbind when a request completes, which drops the observer early.
 */
package com.peltaza.lib.https;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.zhxu.okhttps.HttpTask;

import com.peltaza.lib.https.utils.BoundUtil;

/**
 * 感知生命周期的http task
 */
public class RequestBoundWrapper implements DefaultLifecycleObserver {
    private HttpTask<?> task;
    private Lifecycle lifecycle;
    private Object bound;

    RequestBoundWrapper(HttpTask<?> task, Object bound) {
        this.task = task;

        if (bound instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) bound).getLifecycle();
            lifecycle.addObserver(this);
        } else {
            Context context = BoundUtil.getContext(bound);
            if (context != null && context instanceof LifecycleOwner) {
                lifecycle = ((LifecycleOwner) context).getLifecycle();
                lifecycle.addObserver(this);
            }
        }

        // Kept even when no lifecycle was found, so getBound still returns what the task was
        // originally bound to.
        this.bound = bound;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

        if (task != null) {
            task.cancel();
        }

        unbind();
    }

    void unbind() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    public Object getBound() {
        return bound;
    }
}
