package com.selmetix.base.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * A picture shown in the full-screen preview: a file path or URL, or a drawable resource, with the
 * extras of the photo it came from.
 */
public class PhotoPreview implements Serializable {
    private String path;
    private int resId;
    private Map<String, String> extra;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    /**
     * The shared-element transition name of this picture: its url or path, as the lists that open
     * the preview name their image views ("res:" + resId for a drawable).
     */
    public String transitionName() {
        return path != null ? path : "res:" + resId;
    }
}
