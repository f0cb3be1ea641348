/*
 * Album picture with an id, a path and an int is_top; the getters and setters store values
 * unchanged.
 */
package com.selmetix.component.user.bean;

/**
 * 相册图片 (/user/photos_list)
 */
public class Photo {
    private int id;
    private String path;
    /**
     * Kept as the raw int rather than a boolean; no value is checked here.
     */
    private int is_top;
    private boolean select; // chosen for pinning; local only

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
