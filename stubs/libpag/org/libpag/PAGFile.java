// Stand-in for libpag: an animation file from the app's assets; shown as a placeholder, so its content is not read.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {
    public static PAGFile Load(AssetManager assets, String path) {
        return new PAGFile();
    }

    /** Replaces a picture inside the animation; the placeholder draws none of them. */
    public void replaceImage(int index, PAGImage image) {
    }
}
