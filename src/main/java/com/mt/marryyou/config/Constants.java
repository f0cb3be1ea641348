package com.mt.marryyou.config;

import android.os.Environment;

/**
 * Folders the old module writes to, under the app's folder on external storage.
 */
public class Constants {
    public static final String APP_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/marryyou/";
    public static final String TEMP_IMAGE_PATH = APP_FOLDER + "temp/";
    public static final String IMAGE_LOADER_CACHE_PATH = APP_FOLDER + "imageloader/";
}
