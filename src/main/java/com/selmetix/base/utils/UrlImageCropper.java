/*
 * Builds resized image URLs by appending an image-processing query to the given URL; a height of 0
 * falls back to the height-only resize at 350.
 */
package com.selmetix.base.utils;

public class UrlImageCropper {

    public static String crop(String url) {
        return crop(url, 350);
    }

    public static String crop(String url, int height) {
        String modelUrl;
        if (height == 0) {
            return crop(url, 350);
        } else {
            // crop("a.jpg", 200) gives
            // "a.jpg?x-oss-process=image/resize,m_fill,h_200/auto-orient,1".
            modelUrl = "?x-oss-process=image/resize,m_fill,h_" + height + "/auto-orient,1";
        }
        return url + modelUrl;
    }

    /**
     * 裁剪
     */
    public static String crop(String url, int width, int height) {
        String modelUrl;
        // A zero height discards the width as well and uses the 350 height-only resize.
        if (height == 0) {
            return crop(url, 350);
        } else {
            modelUrl = "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/auto-orient,1";
        }
        return url + modelUrl;
    }
}
