package com.mt.marryyou.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * What the Qupai recorder returns: the video file, its thumbnails and the duration (in
 * nanoseconds), read from the result intent's extras.
 */
public class RecordResult {
    public static final String RESULT_KEY = "qupai.edit.result";
    public static final String XTRA_PATH = "path";
    public static final String XTRA_THUMBNAIL = "thumbnail";
    public static final String XTRA_DURATION = "duration";

    private final Bundle bundle;

    public RecordResult(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        Bundle result = extras == null ? null : extras.getBundle(RESULT_KEY);
        this.bundle = result != null ? result : (extras != null ? extras : new Bundle());
    }

    public String getPath() {
        return bundle.getString(XTRA_PATH);
    }

    public String[] getThumbnail() {
        return bundle.getStringArray(XTRA_THUMBNAIL);
    }

    public long getDuration() {
        return bundle.getLong(XTRA_DURATION);
    }
}
