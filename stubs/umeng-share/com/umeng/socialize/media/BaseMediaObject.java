// Stand-in for Umeng share: what a shared item carries; the share platforms are not here, so nothing reads it.
package com.umeng.socialize.media;

public class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
