// Stand-in for BlurView's BlurAlgorithm: blurs the downscaled copy of what lies under a BlurView.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Returns the blurred picture, which may be the given bitmap itself. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /** By how much the picture is scaled down before blurring, 1 or more. */
    float scaleFactor();

    void destroy();
}
