/*
 * Appends timestamped text lines to one log file in an ExampleApp folder under the external
 * storage root. writeFileLog stamps each line with the time of the call, then writes it on a
 * single background thread, or on the caller's thread when the executor is null. writeToFile
 * opens, appends and closes the file for every line. autoClear and clear delete that same file,
 * and the next write recreates it through getOrCreateFile.
 */
package com.selmetix.base.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogUtil {

    /**
     * Created on the first writeFileLog(String) call and reused afterwards, so queued lines are
     * written one at a time in call order.
     */
    public static ExecutorService mExecutorService;

    public static void writeFileLog(final String txt) {
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        writeFileLog(txt, mExecutorService);
    }

    public static void writeFileLog(final String txt, ExecutorService executorService) {
        if (executorService == null) {
            log(txt);
        } else {
            // The timestamp is taken now, before queueing, so it records when the call was made
            // rather than when the write runs.
            final String line = getDateTime(new Date().getTime()) + " " + txt;
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    writeToFile(getLogFile(), line);
                }
            });
        }
    }

    private static void log(String txt) {
        txt = getDateTime(new Date().getTime()) + " " + txt;
        writeToFile(getLogFile(), txt);
   }

    public static void writeToFile(File file, String txt) {
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            // Both branches end up appending: a newly created file is empty, so opening it without
            // append has the same effect.
            if (!file.exists()) {
                file.createNewFile();
                fos = new FileOutputStream(file);
            } else {
                fos = new FileOutputStream(file, true);
            }
            //java 中OutputStreamWriter 可以把字符流转换成字节流
            osw = new OutputStreamWriter(fos, "utf-8");
            osw.write(txt);
            // Each entry is UTF-8 encoded and ends with CRLF.
            osw.write("\r\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private static File getLogFile() {
        return getOrCreateFile("exampleapp_log.txt");
    }

    public static File getOrCreateFile(String fileName) {
        // Missing parent directories are created. A failed createNewFile is only printed, and the
        // File is returned either way.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/";
        File dir = new File(path, fileName);

        if (!dir.getParentFile().exists()) {
            dir.getParentFile().mkdirs();
        }

        if (!dir.exists()) {
            try {
                dir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir;
    }

    public static String getDateTime(long time) {
        // Gives year.month.day hour:minute:second:millisecond, with a colon before the
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss:SSS");
        Date date = new Date(time);
        return sdf.format(date);
    }

    //清空书写日志的条件
    public static void autoClear(){
        File file = FileLogUtil.getLogFile();
        if (file == null) {
            return;
        }
        if (file.exists()) {
            long length = file.length();
            // Integer division truncates to whole megabytes, so deletion starts at 51 MB. For
            // example, 53,477,376 bytes gives 51 and the file is removed, while 53,000,000 bytes
            // gives 50 and it is kept.
            int mb = (int) (length / 1024 / 1024);
            if (mb > 50) { //如果大于50M，就删除该文件
                file.delete();
            }
        }
    }

    public static boolean clear() {
        File file = FileLogUtil.getLogFile();
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // Returns whether the delete succeeded, and false when there was no file.
            return file.delete();
        } else {
            return false;
        }
    }
}
