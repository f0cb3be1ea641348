// Stand-in for SVGAPlayer's SVGAVideoEntity: a decoded SVGA file, its frame rate, frame count and images.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class SVGAVideoEntity {
    float width;
    float height;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new LinkedHashMap<>();

    /** Playing time in milliseconds. */
    long duration() {
        return fps > 0 ? frames * 1000L / fps : 0;
    }
}
