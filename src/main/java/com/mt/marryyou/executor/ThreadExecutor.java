package com.mt.marryyou.executor;

import java.util.concurrent.Executor;

/**
 * Runs work off the main thread.
 */
public interface ThreadExecutor extends Executor {
}
