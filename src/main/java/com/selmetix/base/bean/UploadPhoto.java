/*
 * A display-list photo entry that is backed either by a file path (through the parent class) or by
 * a resource id, plus an optional map of string extras. equals compares path, resource id and
 * extras.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UploadPhoto extends UploadFile implements DisplayItem {
    /**
     * Boxed Boolean: it starts as false, but setNo(null) stores null, and unboxing that value
     * would throw.
     */
    private Boolean isNo = false;

    private int resId;

    public UploadPhoto(String path) {
        super(path);
    }

    public UploadPhoto(int resId) {
        this.resId = resId;
    }


    public Boolean getNo() {
        return isNo;
    }

    public void setNo(Boolean no) {
        isNo = no;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * The map is created on the first put, so getExtra returns null until something has been
     * stored.
     */
    public void put(String extraKey, String extraValue) {
        if (extra == null) {
            extra = new HashMap<>();
        }
        extra.put(extraKey, extraValue);
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * Two photos are equal only when path, resId and every extra entry match. Null extras on both
     * sides also count as equal. For example, {a=1} vs {a=1} is equal, while {a=1} vs null is not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UploadPhoto) {
            UploadPhoto photo = (UploadPhoto) obj;
            if (!photo.getPath().equals(getPath())) {
                return false;
            }
            if (photo.getResId() != getResId()) {
                return false;
            }
            Map<String, String> e = photo.getExtra();
            if (e != null) {
                // Checking the sizes first means that looping over the other map's entries is
                // enough to cover every key in both maps.
                if (getExtra() == null || e.size() != getExtra().size() ) {
                    return false;
                }
                Set<Map.Entry<String, String>> es = e.entrySet();
                for (Map.Entry<String, String> i : es) {
                    String k = i.getKey();
                    String v = i.getValue();
                    if (!v.equals(getExtra().get(k))) {
                        return false;
                    }
                }
                return true;
            }else {
                if(getExtra() == null){
                    return true;
                }
            }
        }
        return false;
    }

    private Map<String, String> extra;
}
