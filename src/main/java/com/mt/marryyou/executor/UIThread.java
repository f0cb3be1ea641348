package com.mt.marryyou.executor;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The main thread: a scheduler for results and a way to post work to it.
 */
public class UIThread {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UIThread() {
    }

    public static UIThread getInstance() {
        return LazyHolder.instance;
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static class LazyHolder {
        private static final UIThread instance = new UIThread();
    }
}
