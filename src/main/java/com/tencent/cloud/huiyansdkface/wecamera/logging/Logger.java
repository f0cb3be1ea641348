/*
 * Static logging front end. It adds a WeCamera prefix to every tag, then sends each call to the
 * installed sink if there is one. Otherwise it writes to android.util.Log when the level allows
 * and passes any throwable to the error callback. The sink, level and callback are shared static
 * state with no synchronization.
 */
package com.tencent.cloud.huiyansdkface.wecamera.logging;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    private static LogSink sink;

    /**
     * The static block below runs reset() right after this, because static initializers run in
     * source order, so the starting level is 10.
     */
    private static int level = Log.ERROR;

    /**
     * Prints the stack trace only when userFlag is false. Every report call in this class passes
     * true, so this default prints nothing.
     */
    private static ErrorCallback callback = new ErrorCallback() {
        @Override
        public void onError(boolean userFlag, Throwable t) {
            if (t != null && !userFlag) {
                t.printStackTrace();
            }
        }
    };

    private static Lock lock = new Lock();

    /**
     * A null tag gives "WeCamera" and "Preview" gives "WeCamera-Preview". Both the sink and Log
     * receive the prefixed tag.
     */
    private static String tag(String msg) {
        if (msg == null) {
            return "WeCamera";
        }
        return "WeCamera-" + msg;
    }

    static {
        reset();
    }

    public static void reset() {
        // above every Log level: built-in output stays off unless a sink is set
        level = 10;
    }

    public static abstract class LogSink {

        /**
         * Sends each priority to its matching method. Unknown priorities are dropped, and ASSERT
         * goes to wtf, which does nothing unless overridden.
         */
        public void println(int level, String tag, Throwable t, String msg, Object... args) {
            switch (level) {
                case Log.ASSERT:
                    wtf(tag, t, msg, args);
                    break;
                case Log.DEBUG:
                    debug(tag, t, msg, args);
                    break;
                case Log.ERROR:
                    error(tag, t, msg, args);
                    break;
                case Log.INFO:
                    info(tag, t, msg, args);
                    break;
                case Log.VERBOSE:
                    verbose(tag, t, msg, args);
                    break;
                case Log.WARN:
                    warn(tag, t, msg, args);
                    break;
                default:
                    break;

            }
        }

        public abstract void verbose(String tag, Throwable t, String msg, Object... args);

        public abstract void debug(String tag, Throwable t, String msg, Object... args);

        public abstract void error(String tag, Throwable t, String msg, Object... args);

        public abstract void warn(String tag, Throwable t, String msg, Object... args);

        public abstract void info(String tag, Throwable t, String msg, Object... args);

        public void wtf(String tag, Throwable t, String msg, Object... args) {

        }

    }

    /**
     * Adds nothing to LogSink; both setSink overloads store the sink the same way.
     */
    public static abstract class SimpleSink extends LogSink {

    }

    public static final class Lock {
        private Lock() {
            // To block instantiation.
        }
    }

    public static void setSink(SimpleSink sink) {
        Logger.sink = sink;
    }

    public static void setSink(LogSink sink) {
        Logger.sink = sink;
    }

    public static void debug(String tag, String msg, Object... args) {
        debug(tag, null, msg, args);
    }

    public static void debug(String tag, Throwable t, String msg, Object... args) {
        tag = tag(tag);
        // A sink takes precedence and ignores level. report is skipped, so the error callback
        // never sees throwables while a sink is set.
        if (sink != null) {
            sink.println(Log.DEBUG, tag, t, msg, args);
        } else if (level <= Log.DEBUG) {
            // Without args, msg is logged as is, so a percent sign in it is not read as a format.
            if (args.length > 0) {
                Log.d(tag, String.format(msg, args), t);
            } else {
                Log.d(tag, msg, t);
            }
            report(true, t);
        }
    }


    public static void error(String tag, String msg, Object... args) {
        error(tag, null, msg, args);
    }

    public static void error(String tag, Throwable t, String msg, Object... args) {
        tag = tag(tag);
        if (sink != null) {
            sink.println(Log.ERROR, tag, t, msg, args);
        } else if (level <= Log.ERROR) {
            if (args.length > 0) {
                Log.e(tag, String.format(msg, args), t);
            } else {
                Log.e(tag, msg, t);
            }
            report(true, t);
        }
    }

    public static void info(String tag, String msg, Object... args) {
        info(tag, null, msg, args);
    }

    public static void info(String tag, Throwable t, String msg, Object... args) {
        tag = tag(tag);
        if (sink != null) {
            sink.println(Log.INFO, tag, t, msg, args);
        } else if (level <= Log.INFO) {
            if (args.length > 0) {
                Log.i(tag, String.format(msg, args), t);
            } else {
                Log.i(tag, msg, t);
            }
            report(true, t);
        }
    }

    /**
     * Unlike the other levels, warn has no overload without a Throwable, so pass null when there
     * is none.
     */
    public static void warn(String tag, Throwable t, String msg, Object... args) {
        tag = tag(tag);
        if (sink != null) {
            sink.println(Log.WARN, tag, t, msg, args);
        } else if (level <= Log.WARN) {
            if (args.length > 0) {
                Log.w(tag, String.format(msg, args), t);
            } else {
                Log.w(tag, msg, t);
            }
            report(true, t);
        }
    }

    /**
     * Forwards only when both callback and t are non-null, so plain messages never reach the
     * callback.
     */
    private static void report(boolean userFlag, Throwable t) {
        if (callback != null) {
            if (t != null) {
                callback.onError(userFlag, t);
            }
        }
    }

    public static interface ErrorCallback {

        /**
         * report an error with this callback
         *
         * @param userFlag flag passed along with the error.
         * @param t        error.
         */
        public void onError(boolean userFlag, Throwable t);

    }

}
