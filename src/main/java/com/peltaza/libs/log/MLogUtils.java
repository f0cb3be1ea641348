package com.peltaza.libs.log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class MLogUtils {

    private MLogUtils() {
    }

    /** The files directly in dir, sorted by name (log files carry their date); null if dir is missing. */
    public static List<File> listFilesOrderByName(File dir) {
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null) return null;
        List<File> list = new ArrayList<>(Arrays.asList(files));
        list.sort(Comparator.comparing(File::getName));
        return list;
    }
}
