/*
 * Logs to logcat in debug mode and, once init has set a folder, appends each line to that day's
 * file. The static d, i, w and e use the default tag from init, while t gives a Printer with
 * another tag that also formats arguments. print builds the line on the caller's thread and hands
 * the file write to one daemon thread, so lines reach the file in call order and the caller does
 * not wait on file I/O.
 */
package com.peltaza.libs.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App log: every line goes to logcat in debug builds, and to a daily file in the log folder that
 * init names (LogUploader uploads those files).
 */
public final class MLog {

    /**
     * A single worker keeps the appends in order; because it is a daemon, it does not keep the
     * process alive.
     */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MLog");
        t.setDaemon(true);
        return t;
    });
    private static File sDir;
    private static String sTag = "MLog";
    private static boolean sDebug;

    private MLog() {
    }

    public static void init(String rootFolder, String folder, String tag, boolean debug) {
        sDir = new File(rootFolder, folder);
        sTag = tag;
        sDebug = debug;
    }

    /** A printer whose lines carry the given tag. */
    public static Printer t(String tag) {
        return new Printer(tag);
    }

    public static void d(String msg) {
        t(sTag).d(msg);
    }

    public static void i(String msg) {
        t(sTag).i(msg);
    }

    public static void w(String msg) {
        t(sTag).w(msg);
    }

    public static void e(String msg) {
        t(sTag).e(msg);
    }

    static void print(int priority, String tag, String msg, Throwable t) {
        String text = t == null ? msg : msg + "\n" + stackTrace(t);
        if (sDebug) {
            Log.println(priority, tag, text);
        }
        File dir = sDir;
        // Before init there is no folder, so nothing is written to a file.
        if (dir == null) return;
        Date now = new Date();
        String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
                + " " + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE))) + "/" + tag + ": " + text + "\n";
        // The name uses the default tag rather than the Printer's, so all tags for one day share a
        // file; the date is taken when the line is logged, not when the worker writes it.
        String name = sTag + "_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log";
        WRITER.execute(() -> {
            if (!dir.exists() && !dir.mkdirs()) return;
            try (FileWriter w = new FileWriter(new File(dir, name), true)) {
                w.write(line);
            } catch (IOException ignored) {
            }
        });
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag;
        }

        public void d(String msg, Object... args) {
            print(Log.DEBUG, tag, format(msg, args), null);
        }

        public void i(String msg, Object... args) {
            print(Log.INFO, tag, format(msg, args), null);
        }

        public void w(String msg, Object... args) {
            print(Log.WARN, tag, format(msg, args), null);
        }

        public void e(String msg, Object... args) {
            print(Log.ERROR, tag, format(msg, args), null);
        }

        public void e(Throwable t, String msg, Object... args) {
            print(Log.ERROR, tag, format(msg, args), t);
        }

        private static String format(String msg, Object... args) {
            if (msg == null) return "null";
            // Formatting happens only when arguments are given, so a message with a literal % and
            // no arguments passes through unchanged.
            return args == null || args.length == 0 ? msg : String.format(msg, args);
        }
    }
}
