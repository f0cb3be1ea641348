// Stand-in for SVGAPlayer's SVGADynamicEntity: pictures that replace images of an animation, by image key.
package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> dynamicImages = new HashMap<>();

    /** The picture at url stands in for the animation's image named forKey. */
    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }
}
