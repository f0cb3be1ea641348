// Stand-in for libpag: a picture to put into an animation.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    public static PAGImage FromBitmap(Bitmap bitmap) {
        return new PAGImage();
    }

    public void setScaleMode(int mode) {
    }
}
