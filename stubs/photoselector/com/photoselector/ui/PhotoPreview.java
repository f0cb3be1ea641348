// Stand-in for the photoselector module's PhotoPreview: one photo shown whole, optionally under a watermark.
package com.photoselector.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.photoselector.model.PhotoModel;

public class PhotoPreview extends FrameLayout {
    private final ImageView image;
    private final TextView watermark;
    private boolean intercept;

    public PhotoPreview(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        watermark = new TextView(context);
        watermark.setText("仅供查看");
        watermark.setTextColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        watermark.setTextSize(28);
        watermark.setRotation(-30);
        watermark.setVisibility(GONE);
        addView(watermark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the photo at the model's path, a local file or a URL. */
    public void loadImage(PhotoModel photoModel) {
        Glide.with(getContext()).load(photoModel.getOriginalPath()).into(image);
    }

    /** While set, taps go to this view's own click listener rather than to the photo. */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void setWatermarkVisiable(int visibility) {
        watermark.setVisibility(visibility);
    }

    public void setOnClickListeneriv(View.OnClickListener listener) {
        image.setOnClickListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept || super.onInterceptTouchEvent(ev);
    }
}
