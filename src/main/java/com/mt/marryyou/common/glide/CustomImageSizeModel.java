/*
 * Contract for building an image URL for a requested width and height.
 */
package com.mt.marryyou.common.glide;

public interface CustomImageSizeModel {
    String requestCustomSizeUrl(int width, int height);
}
