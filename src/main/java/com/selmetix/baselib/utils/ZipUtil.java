package com.selmetix.baselib.utils;

import java.io.File;

/**
 * Zips a folder (e.g. the log folder) next to itself.
 */
public class ZipUtil {

    /**
     * Writes dirPath + ".zip"; returns it, or null when the folder is missing or zipping failed.
     */
    public static File zip(String dirPath) {
        File source = new File(dirPath);
        File zipFile = new File(dirPath + ".zip");
        return com.peltaza.base.custom.utils.ZipUtil.zip(source, zipFile, true) ? zipFile : null;
    }
}
