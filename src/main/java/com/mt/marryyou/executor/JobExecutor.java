/*
 * A lazily created singleton that wraps one ThreadPoolExecutor and runs each Runnable on a thread
 * named android_0, android_1 and so on. The queue has no bound, so work beyond the three core
 * threads waits in the queue.
 */
package com.mt.marryyou.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared pool for background work: three to five threads, queued without bound.
 */
public class JobExecutor implements ThreadExecutor {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    /**
     * The keep-alive applies only to threads above the core size, which are dropped after 10 idle
     * seconds.
     */
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    private JobExecutor() {
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private int counter = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "android_" + counter++);
            }
        });
    }

    public static JobExecutor getInstance() {
        return LazyHolder.instance;
    }

    @Override
    public void execute(Runnable runnable) {
        // A null Runnable is rejected here with IllegalArgumentException rather than reaching the
        // pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPoolExecutor.execute(runnable);
    }

    /**
     * The JVM creates the instance the first time getInstance touches this holder, and class
     * initialization makes that creation thread-safe.
     */
    private static class LazyHolder {
        private static final JobExecutor instance = new JobExecutor();
    }
}
