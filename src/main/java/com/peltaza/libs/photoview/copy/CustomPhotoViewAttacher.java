package com.peltaza.libs.photoview.copy;

import android.app.Activity;
import android.widget.ImageView;

import com.peltaza.libs.photoview.PhotoViewAttacher;

/**
 * The attacher the photo preview uses; the activity is the screen that shows the photo.
 */
public class CustomPhotoViewAttacher extends PhotoViewAttacher {

    private final Activity activity;

    public CustomPhotoViewAttacher(ImageView imageView, Activity activity) {
        super(imageView);
        this.activity = activity;
    }
}
