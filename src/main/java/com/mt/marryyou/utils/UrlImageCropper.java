/*
 * Appends an Alibaba Cloud OSS resize and auto-orient query to an image URL. A zero height falls
 * back to a fill resize 350 pixels high and drops any width that was passed.
 */
package com.mt.marryyou.utils;

public class UrlImageCropper {
    public static String crop(String url) {
        return crop(url, 350);
    }

    public static String crop(String url, int height) {
        return height == 0 ? crop(url) : url + "?x-oss-process=image/resize,m_fill,h_" + height + "/auto-orient,1";
    }

    public static String crop(String url, int width, int height) {
        return height == 0 ? crop(url) : url + "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/auto-orient,1";
    }
}
