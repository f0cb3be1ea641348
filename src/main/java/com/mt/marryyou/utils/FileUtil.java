/*
 * Creates an empty .jpg file named by the current millisecond time in Constants.TEMP_IMAGE_PATH,
 * making the directory first if needed, and always returns the File.
 */
package com.mt.marryyou.utils;

import com.mt.marryyou.config.Constants;
import com.selmetix.baselib.utils.LogUtils;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static File newFile() {
        String path = Constants.TEMP_IMAGE_PATH;
        String name = System.currentTimeMillis() + ".jpg";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path, name);
        try {
            // Returns false if the name already exists, for example after two calls in the same
            // millisecond; that same File is still returned.
            boolean succ = file.createNewFile();
            LogUtils.e("FileUtil", "succ:" + succ);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
